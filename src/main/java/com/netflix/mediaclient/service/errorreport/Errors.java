package com.netflix.mediaclient.service.errorreport;

/** Types shared by the error reporter and its listeners. */
public final class Errors {
    private Errors() {
    }

    /** What kind of failure an error listener watches for. */
    public enum Category {
        API,
        NETWORK,
        CRASH
    }

    /** Told when a report has been sent, or has failed to be. */
    public interface PostErrorListener {
        void onPosted(boolean success);
    }
}
