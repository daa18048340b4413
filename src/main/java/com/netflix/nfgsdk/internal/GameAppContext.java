/*
 * Holds one process-wide GameAppContext, built lazily from the application context with a Gson
 * from JsonCodecProvider, an SdkUiImpl and the GameClock start time. getInstance must run before
 * current, which throws otherwise. The EventManager and the validity value are filled in later
 * through setters.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.games.internal.GameClock;
import com.netflix.mediaclient.ui.api.SdkUiApi;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.JsonCodecProvider;

/**
 * A singleton wrapper for any given platform application context.
 */
public class GameAppContext implements PlatformClientContext {

    private static GameAppContext instance;
    private final Context appContext;
    private final Gson gson;
    private final SdkUiImpl sdkUi;
    private final long startTime;

    /**
     * Stays null until setIsValid is called. Using an Integer lets an unset value be told apart
     * from any number.
     */
    private Integer isValid;
    private EventManager eventManager;

    private GameAppContext(Context appContext, Gson gson) {
        this.appContext = appContext;
        // The check comes after the assignment, but throwing aborts construction, so no instance
        // is left holding a null context.
        if (appContext == null) {
            throw new IllegalArgumentException("appContext can't be null");
        }
        // Accessing the instance makes sure the clock is initialized.
        GameClock clock = GameClock.INSTANCE;
        // Taken once per process, because getInstance calls the constructor only while instance is
        // null.
        startTime = GameClock.Source.now();

        this.gson = gson;
        this.sdkUi = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    }


    /**
     * Synchronized so that concurrent first calls build a single instance. Later calls ignore
     * their context argument, and a null context fails only on the first call, at
     * getApplicationContext.
     */
    public synchronized static GameAppContext getInstance(Context context) {
        if (instance == null) {
            context = context.getApplicationContext();
            instance = new GameAppContext(context, JsonCodecProvider.getGson());
        }
        return instance;
    }

    /** The instance getInstance built; it must have been built already. */
    public synchronized static GameAppContext current() {
        if (instance == null) {
            throw new IllegalStateException("GameAppContext not created yet");
        }
        return instance;
    }

    @Override
    public final String packageName() {
        return appContext.getPackageName();
    }

    public final void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final Context context() {
        return appContext;
    }

    public final void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    @Override
    public final SdkUiApi getSdkUi() {
        return sdkUi;
    }

    @Override
    public final Gson getGson() {
        return gson;
    }

    public final EventManager getEventManager() {
        return eventManager;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public final Integer getIsValid() {
        return isValid;
    }
}
