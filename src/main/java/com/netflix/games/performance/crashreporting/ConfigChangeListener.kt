package com.netflix.games.performance.crashreporting

/** Told each time the crash reporter's config changes. */
fun interface ConfigChangeListener {
    fun onConfigChanged(config: CrashReporterConfig)
}
