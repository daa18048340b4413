package com.netflix.mediaclient;

/** {@link LogTag} under the name some callers (Java among them) use. */
public class LogTagHolder extends LogTag {
    public LogTagHolder(String logTag) {
        super(logTag);
    }
}
