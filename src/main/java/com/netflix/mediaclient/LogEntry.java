package com.netflix.mediaclient;

/** One message to log, built up piece by piece: an optional own tag, the text and a throwable. */
public class LogEntry {
    private String tag;
    private String message;
    private Throwable throwable;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
