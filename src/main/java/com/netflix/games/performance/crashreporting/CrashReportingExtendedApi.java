package com.netflix.games.performance.crashreporting;

/** The SDK's own crash-reporting calls beside the game's: the config, its changes, a forced crash. */
public interface CrashReportingExtendedApi {
    CrashReporterConfig getCrashReporterConfig();

    void forceCrash();

    void registerConfigChangeListener(ConfigChangeListener listener);
}
