package com.netflix.games.performance.crashreporting

/** The crash reporter the access service reads by this name: the one [CrashReporterProvider] hands out. */
fun CrashReporter.Companion.getInstance(): CrashReporter = CrashReporterProvider.getReporter()

/** Tags later crash reports with the player, once crash reporting is up. */
fun CrashReporter.setPlayerId(playerId: String?) {
    (CrashReporterFactory.bound() as? CrashReportingCore)?.updatePlayerId(playerId)
}
