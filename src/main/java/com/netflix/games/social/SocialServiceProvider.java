package com.netflix.games.social;

import com.netflix.games.social.db.SocialDbServiceApi;
import com.netflix.games.social.network.SocialNetworkApi;

/**
 * Provides access to the social network, database, and event handling layers.
 */
public interface SocialServiceProvider {
    public void addHandler(SocialEventHandler socialEventHandler);
    public SocialDbServiceApi getDbService();
    public SocialNetworkApi getNetworkApi();
    /**
     * Three separate state checks; none is shown to imply another, so test whichever one matters.
     */
    public boolean isEnabled();
    public boolean isInitialized();
    public boolean isReady();
    public void removeHandler(SocialEventHandler socialEventHandler);
}
