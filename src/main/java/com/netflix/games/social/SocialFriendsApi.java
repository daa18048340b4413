/*
 * Declares suspending social operations: friend and profile lists, presence for one player or a
 * batch of tokens, adding, removing and blocking by handle or id, plus registration of
 * SocialEventHandler listeners. Each Continuation-taking method follows the Kotlin suspend
 * convention of returning either its value or the coroutine suspension marker and resuming the
 * continuation later; reads deliver a NetflixResult, while friend changes and blocking resume with
 * Unit only.
 */
package com.netflix.games.social;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Social API for player profiles, presence lookups and social event handlers.
 */
public interface SocialFriendsApi {
    public Object getFriends(Continuation<? super NetflixResult<List<Profile>>> callback);

    public Object getPresence(String playerId, Continuation<? super NetflixResult<String>> callback);

    public Object getPresences(List<String> playerTokens, Continuation<? super NetflixResult<Map<String, PresenceInfoResult>>> callback);

    public Object addFriend(String gamerHandle, Continuation<? super Unit> callback);

    public Object removeFriend(String gamerHandle, Continuation<? super Unit> callback);

    public Object block(String gamerId, Continuation<? super Unit> callback);

    public void registerHandler(SocialEventHandler socialEventHandler);

    public void unregisterHandler(SocialEventHandler socialEventHandler);

    public Object getProfiles(Continuation<? super NetflixResult<List<Profile>>> callback);
}
