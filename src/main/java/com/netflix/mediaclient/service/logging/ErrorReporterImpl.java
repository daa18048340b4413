/*
 * Supplies the error reporter that GameAppPlatform hands to the logging library; both
 * logHandledException overloads have empty bodies, so reports passed here produce no output.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.Platform;

class ErrorReporterImpl implements Platform.ErrorReporter {
    final GameAppPlatform platform;

    ErrorReporterImpl(GameAppPlatform gameAppPlatform) {
        this.platform = gameAppPlatform;
    }

    @Override // com.netflix.cl.Platform.ErrorReporter
    public void logHandledException(String str) {
    }

    @Override // com.netflix.cl.Platform.ErrorReporter
    public void logHandledException(String str, Throwable th) {
    }
}
