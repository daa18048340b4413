package com.netflix.mediaclient.ui.menu

/** What the menu's "about" section shows: the device's ESN, the SDK and game versions and the messaging set-up. */
data class MenuAboutGame(
    val esn: String,
    val sdkVersion: String,
    val messagingOnboardingInfo: String,
    val gameVersion: String,
    val gameBuildVersion: String?,
)

/** Sample values for the menu's previews. */
fun getFakeMenuABoutGame(): MenuAboutGame =
    MenuAboutGame("123456789", "1.0.0", "messaging_onboarding_enabled: false", "1.0", "100")
