package com.netflix.mediaclient.service

/**
 * The "type" of an SDK debug event ([ServiceEventLogger]); [value] is what the event carries.
 */
enum class DebugEventType(val value: String) {
    SdkInit("sdkInit"),
    Logout("logout"),
}
