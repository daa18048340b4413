package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

/** One Handler on the main thread, for posting work to it. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static Handler getHandler() {
        return handler;
    }
}
