package com.netflix.games.performance.crashreporting;

import java.io.File;

/** The crash reporter behind the public API: every game call plus the SDK's own. */
public interface InternalCrashReporter extends CrashReportingExtendedApi {
    void addAttachment(File file);

    void removeAllAttachments();

    void addAttribute(String key, String value);

    void leaveBreadcrumb(String breadcrumb);

    String getSymbolicationId();

    void logHandledException(Throwable t);
}
