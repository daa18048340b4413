/*
 * Client logging gets its clock, local logger and error reporter from this class. Each getter
 * returns the same instance on every call, and every message lands on the SDK's Log under the one
 * tag nf_log_cl. Formatted messages pass their format and arguments to Log as they are.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

/** The platform client logging runs on: the wall clock, the SDK log, and handled exceptions logged locally. */
public final class LoggingPlatform implements Platform {
    private static final String TAG = "nf_log_cl";

    private final LocalLogger localLogger = new LocalLogger() {
        @Override
        public void debug(String message) {
            Log.debug(TAG, message);
        }

        @Override
        public void debug(String format, Object... args) {
            Log.debug(TAG, format, args);
        }

        @Override
        public void error(String message) {
            Log.error(TAG, message);
        }

        @Override
        public void error(String format, Object... args) {
            Log.error(TAG, format, args);
        }

        @Override
        public boolean isDebug() {
            // Reports debug as on exactly when the SDK log itself is enabled.
            return Log.isLoggingEnabled();
        }
    };

    private final ErrorReporter errorReporter = new ErrorReporter() {
        @Override
        public void logHandledException(String message) {
            // A handled exception is logged at warning level, not error, with its throwable when
            // one is given.
            Log.warn(TAG, message);
        }

        @Override
        public void logHandledException(String message, Throwable throwable) {
            Log.warn(TAG, throwable, message);
        }
    };

    @Override
    public long getCurrentTimeInMs() {
        return System.currentTimeMillis();
    }

    @Override
    public LocalLogger getLocalLogger() {
        return localLogger;
    }

    @Override
    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }
}
