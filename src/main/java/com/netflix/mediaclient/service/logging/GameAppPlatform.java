/*
 * Connects the com.netflix.cl logging library to the game app by returning fixed values and this
 * package's helpers. Time comes from LoggingUtils.currentTimeMs. The error reporter and local
 * logger are created once per instance and returned on every call. The schema is netflixApp, the
 * source is androidGame, and the schema version is an empty string. reInit reruns LoggingSetup
 * with the logging config from the ServiceLocator.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl;
import com.netflix.cl.Platform;
import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;
import com.netflix.mediaclient.service.ServiceLocator;

public final class GameAppPlatform implements NetflixAppPlatform$NetflixAppPlatformImpl {
    /**
     * Field initializers pass this before the constructor ends; this is safe here because both
     * helper classes only store the reference.
     */
    private final Platform.LocalLogger localLogger = new LocalLoggerImpl(this);
    private final Platform.ErrorReporter errorReporter = new ErrorReporterImpl(this);

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final long getCurrentTimeInMs() {
        return LoggingUtils.currentTimeMs();
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final Platform.ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final Platform.LocalLogger getLocalLogger() {
        return this.localLogger;
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final LoggingSchema getLoggingSchema() {
        return LoggingSchema.netflixApp;
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final LoggingSource getLoggingSource() {
        return LoggingSource.androidGame;
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final String getSchemaVersion() {
        return "";
    }

    @Override // com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl
    public final void reInit() {
        // Reads the logging config from the ServiceLocator again on each call, so a reinit picks
        // up whatever config is current.
        LoggingSetup.initialize(ServiceLocator.getInstance().getLoggingConfig());
    }
}
