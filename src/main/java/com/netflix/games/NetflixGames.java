/*
 * Holds the single process-wide set of game APIs and the flag that says the SDK has started.
 * Startup code in this package fills the thirteen API fields through package-private setters and
 * then sets the flag. Games reach the instance through getInstance, which throws until the flag is
 * set; SDK code uses getInstanceInternal, which never throws. Every field is volatile, so an API
 * written on the startup thread or a later listener thread is seen by readers on other threads. A
 * getter can still return null after startup: ServiceApis sets some APIs only when the platform
 * has the matching agent, and others only once the user agent reports ready.
 */
package com.netflix.games;

import com.netflix.games.gameconfiguration.GameConfigurationApi;
import com.netflix.games.messaging.deeplinks.DeepLinksApi;
import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.performance.telemetry.TelemetryApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.progression.achievements.AchievementsApi;
import com.netflix.games.progression.leaderboards.LeaderboardsApi;
import com.netflix.games.progression.stats.StatsApi;
import com.netflix.games.sharing.SharingApi;
import com.netflix.games.social.SocialApi;
import com.netflix.games.storage.blobs.BlobStoreApi;

/**
 * The SDK's entry point for the game: one instance per process that hands out each API.
 * SdkBootstrap fills it in when the SDK starts; an API that is not available is null.
 */
public final class NetflixGames {
    /**
     * Created eagerly when the class loads, so both accessors hand out this same object from the
     * start.
     */
    public static final NetflixGames instance = new NetflixGames();

    /**
     * ServiceApis.install runs before SdkBootstrap sets this to true. Because the field is
     * volatile, a thread that reads true also sees every API that install set before returning.
     */
    private volatile boolean initialized;
    /**
     * Null until set. The access, profiles, social, sharing and deep-link APIs are set from the
     * user agent's ready callback, which may run after initialized turns true.
     */
    private volatile AccessApi accessApi;
    private volatile ProfilesApi profilesApi;
    private volatile TelemetryApi telemetryApi;
    private volatile AchievementsApi achievementApi;
    private volatile LeaderboardsApi leaderboardsApi;
    private volatile StatsApi statsApi;
    private volatile SocialApi socialApi;
    private volatile NotificationsApi notificationsApi;
    private volatile DeepLinksApi deepLinksApi;
    private volatile SharingApi sharingApi;
    private volatile GameConfigurationApi gameConfigurationApi;
    private volatile BlobStoreApi blobStoreApi;
    private volatile CrashReportingApi crashReportingApi;

    private NetflixGames() {
    }

    /**
     * For the game: throws when the SDK has not been started (its startup initializer has not run).
     */
    public static NetflixGames getInstance() {
        // Reads only the flag, not the APIs, so a started SDK can still return an instance whose
        // getters give null.
        if (!instance.initialized) {
            throw new IllegalStateException("NetflixGames is not initialized; the SDK starts through androidx.startup");
        }
        return instance;
    }

    /**
     * For the SDK itself: the instance whether or not it has been filled in yet.
     */
    public static NetflixGames getInstanceInternal() {
        // SdkBootstrap uses this to check the flag and fill the fields in. PushMessageDispatcher
        // uses it and checks isInitialized itself.
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AccessApi getAccessApi() {
        return accessApi;
    }

    public ProfilesApi getProfilesApi() {
        return profilesApi;
    }

    public TelemetryApi getTelemetryApi() {
        return telemetryApi;
    }

    public AchievementsApi getAchievementApi() {
        return achievementApi;
    }

    public LeaderboardsApi getLeaderboardsApi() {
        return leaderboardsApi;
    }

    public StatsApi getStatsApi() {
        return statsApi;
    }

    public SocialApi getSocialApi() {
        return socialApi;
    }

    public NotificationsApi getNotificationsApi() {
        // PushMessageDispatcher drops push messages while this is null.
        return notificationsApi;
    }

    public DeepLinksApi getDeepLinksApi() {
        return deepLinksApi;
    }

    public SharingApi getSharingApi() {
        return sharingApi;
    }

    public GameConfigurationApi getGameConfigurationApi() {
        return gameConfigurationApi;
    }

    public BlobStoreApi getBlobStoreApi() {
        return blobStoreApi;
    }

    public CrashReportingApi getCrashReportingApi() {
        return crashReportingApi;
    }

    /**
     * The setters are package-private, so only code in com.netflix.games can fill the fields. They
     * take no lock, and a later call simply replaces the earlier API.
     */
    void setAccessApi(AccessApi api) {
        accessApi = api;
    }

    void setProfilesApi(ProfilesApi api) {
        profilesApi = api;
    }

    void setTelemetryApi(TelemetryApi api) {
        telemetryApi = api;
    }

    void setAchievementApi(AchievementsApi api) {
        achievementApi = api;
    }

    void setLeaderboardsApi(LeaderboardsApi api) {
        leaderboardsApi = api;
    }

    void setStatsApi(StatsApi api) {
        statsApi = api;
    }

    void setSocialApi(SocialApi api) {
        socialApi = api;
    }

    void setNotificationsApi(NotificationsApi api) {
        notificationsApi = api;
    }

    void setDeepLinksApi(DeepLinksApi api) {
        deepLinksApi = api;
    }

    void setSharingApi(SharingApi api) {
        sharingApi = api;
    }

    void setGameConfigurationApi(GameConfigurationApi api) {
        gameConfigurationApi = api;
    }

    void setBlobStoreApi(BlobStoreApi api) {
        blobStoreApi = api;
    }

    void setCrashReportingApi(CrashReportingApi api) {
        crashReportingApi = api;
    }

    /**
     * SdkBootstrap passes true as its last step. Setting false makes getInstance throw again and
     * lets SdkBootstrap.initialize run its full startup again.
     */
    void setInitialized(boolean value) {
        initialized = value;
    }
}
