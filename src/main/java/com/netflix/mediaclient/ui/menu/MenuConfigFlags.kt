package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.service.config.SdkConfigAgent

// The three menu switches MenuSettingsRepository reads from the SDK config. The SDK config the
// config agent fetches (NgpSdkConfig) holds no field for any of them, so each reads as "not set"
// (null) and the repository's own default for a missing config stands: the game counts as played,
// registered-guest mode as on, sign-up as off.

/** Whether the config turns the engagement check off; not set in the SDK config. */
val SdkConfigAgent.isEngagementCheckDisabled: Boolean?
    get() = null

/** Whether the config turns registered-guest mode on; not set in the SDK config. */
val SdkConfigAgent.isRegisteredGuestModeEnabled: Boolean?
    get() = null

/** Whether the config turns sign-up from the menu on; not set in the SDK config. */
val SdkConfigAgent.isSignUpEnabled: Boolean?
    get() = null
