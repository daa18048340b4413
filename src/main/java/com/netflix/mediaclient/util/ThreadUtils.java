package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Utilities for checking that a method is running on the correct thread.
 */
public final class ThreadUtils {
    /**
     * Built on the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The main thread's handler, under the name the Kotlin callers read. */
    public static final Handler mainHandler = MAIN_HANDLER;

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper(), which counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returning true lets this sit inside an assert expression. The failure case throws instead of
     * returning false.
     */
    public static boolean assertNotMainThread() {
        // If we are on Main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("On main thread when we should NOT be theres!");
        }
        return true;
    }

    /**
     * Throws IllegalStateException if NOT on main thread.
     *
     * @return true
     */
    public static boolean assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread when we should be there!");
        }
        return true;
    }
}
