package com.netflix.games.player.access

/**
 * Outcome of an access check. NOT_READY is the starting value from CheckAccessResult.notReady();
 * most SHOW_ values name the screen to present next.
 */
enum class AccessMetric {
    NOT_READY,                          // Access state is not known yet
    PLAYER_ACCESS_OK,                   // Player is good to go
    PLAYER_ACCESS_LOST,                 // Current player can not be used anymore
    SHOW_LOGIN_SCREEN,                  // Need to login
    SHOW_PROFILE_GATE,                  // User must select a profile
    SHOW_DISCOVERY_HOME,
    SHOW_DISCOVERY_PROFILE_GATE,
    SHOW_ERROR,                         // Show error UI
    TRY_OFFLINE_ON_NETWORK_ERROR,       // Network error, trying to go to offline mode
    SHOW_REGISTRATION_SCREEN,           // User should register
    MODERATION_ENFORCEMENT,             // Need to show moderation enforcement
    SHOW_COPY_LINK,                     // User must copy a link to finish signup
}
