package com.netflix.cl;

/** What the logger needs from the app: a clock, a local log and a handled-exception reporter. */
public interface Platform {
    long getCurrentTimeInMs();

    LocalLogger getLocalLogger();

    ErrorReporter getErrorReporter();

    interface LocalLogger {
        void debug(String message);

        void debug(String format, Object... args);

        void error(String message);

        void error(String format, Object... args);

        boolean isDebug();
    }

    interface ErrorReporter {
        void logHandledException(String message);

        void logHandledException(String message, Throwable throwable);
    }
}
