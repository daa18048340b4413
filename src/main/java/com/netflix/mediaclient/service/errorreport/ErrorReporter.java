/*
 * Declares an error reporter with global and per-tag enablement checks, reporting, and flushing.
 */
package com.netflix.mediaclient.service.errorreport;

public interface ErrorReporter {
    boolean isEnabled();
    
    boolean isEnabled(String tag);
    
    void report(Errors.PostErrorListener postErrorListener);
    
    void flush();
}
