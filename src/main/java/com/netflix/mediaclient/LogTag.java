package com.netflix.mediaclient;

/**
 * Gives an object (usually a companion) the log tag its code writes under, read as
 * {@code logTag} or {@code getLogTag()}.
 */
public class LogTag {
    private final String logTag;

    public LogTag(String logTag) {
        this.logTag = logTag;
    }

    public String getLogTag() {
        return logTag;
    }
}
