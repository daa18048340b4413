/*
 * Declares the suspending data calls of the social UI: fetchModel resolves a SocialPlayer for a
 * client id inside a NetflixResult, while commit and validate resume with Unit only.
 */
package com.netflix.games.social.ui.data;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.ui.models.SocialPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository for the social UI layer.
 */
public interface SocialUiRepository {
    public Object commit(Continuation<? super Unit> continuation);

    public Object fetchModel(String clientId, Continuation<? super NetflixResult<SocialPlayer>> continuation);

    public Object validate(Continuation<? super Unit> continuation);

}
