package com.netflix.cl.model.game;

// Client-logging model type, written from how the SDK builds and logs it.
public enum ErrorType {
    achievementsApi,
    appStore,
    auth,
    cloudSave,
    config,
    drm,
    identity,
    internalServer,
    kids,
    leaderboardApi,
    network,
    profile,
    socialApi,
    statsApi
}
