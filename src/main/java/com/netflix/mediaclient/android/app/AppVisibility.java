package com.netflix.mediaclient.android.app;

import android.app.Activity;

/**
 * Provides true/false result if the app is currently in a foreground or background state.  The app is
 * considered in the foreground while at least one activity has been started and not yet stopped.  All
 * other states are considered as background state.
 * <p>
 *     Note that other types of window state (dialogs, popups) are not considered for the foreground
 *     calculation even if they may be considered active by the OS.
 *     </p>
 * <p>We also provide the current activity if present.</p>
 */
public interface AppVisibility {
    /**
     * Add a listener for app state.
     *
     * @param listener The listener.
     */
    void addAppStateListener(AppStateListener listener);

    /**
     * @return true if the app is in a background state (see algorithm to determine that)
     */
    boolean isInBackground();

    /**
     * Registers for a callback on every activity resume, receiving the resumed activity.
     */
    void addActivityListener(ActivityListener listener);

    /**
     * Remove the listener.
     *
     * @param listener The listener.
     */
    void removeAppStateListener(AppStateListener listener);

    /**
     * @return true if the app is in a foreground state (see algorithm to determine that)
     */
    boolean isInForeground();

    /**
     * Stops resume callbacks for the given listener.
     */
    void removeActivityListener(ActivityListener activityListener);

    /**
     * @return Activity referenced to the current Activity, might be null
     */
    Activity getCurrentActivity();

    /**
     * Application state specific events.
     */
    interface AppStateListener {
        /**
         * Called when the app moves to the BACKGROUND state.
         *
         * @param appVisibility The appVisibility provider.
         */
        void onAppBackground(AppVisibility appVisibility);

        /**
         * Called when the app moves to the FOREGROUND state.
         *
         * @param appVisibility The appVisibility provider.
         */
        void onAppForeground(AppVisibility appVisibility);
    }

    /**
     * Callback for activity resumes; it is delivered only while the resumed activity is still
     * reachable.
     */
    interface ActivityListener {
        /**
         * Called on every Activity.onResumed.
         *
         * @param activity the local activity
         */
        void onActivity(Activity activity);
    }

}
