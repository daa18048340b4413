package com.netflix.games.social.ui.data;

import com.netflix.games.social.db.SocialDatabaseEventsApi;
import com.netflix.mediaclient.service.core.state.PresentState;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Binds the social UI layer to the social repository and database.
 */
public interface SocialUiController {
    public void bind(String id, final PresentState presentState);

    /**
     * Receives the user agent, database events source and repository the controller works with.
     */
    public void init(UserAgent userAgent, SocialDatabaseEventsApi socialDatabaseEventsApi, SocialUiRepository repository);
}
