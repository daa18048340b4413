package com.netflix.games.performance.crashreporting

/**
 * What crash reports carry about the app and the device, and what may be sent: while data is
 * scrubbed (the app is in the foreground) no attributes or attachments are added.
 */
data class CrashReporterConfig(
    val token: String,
    val applicationId: String,
    val applicationVersion: String?,
    val applicationBuildVersion: String?,
    val deviceOSVersion: String?,
    val deviceModel: String?,
    val playerId: String?,
    val shouldScrubData: Boolean,
    val sdkLoggingEnabled: Boolean,
    val metricsEnabled: Boolean,
) {
    val isAttachmentEnabled: Boolean get() = !shouldScrubData
}
