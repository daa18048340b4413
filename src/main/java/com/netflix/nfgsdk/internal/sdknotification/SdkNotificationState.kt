package com.netflix.nfgsdk.internal.sdknotification

/**
 * Whether the in-game notification agent runs the popups (it has built its notification manager);
 * until then the achievements UI agent starts the SDK UI's achievement popups itself.
 */
object SdkNotificationState {
    @Volatile
    private var setUp = false

    fun isSetUp(): Boolean = setUp

    internal fun markSetUp() {
        setUp = true
    }
}
