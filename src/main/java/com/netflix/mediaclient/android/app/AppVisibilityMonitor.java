/*
 * Tracks whether the app is in the foreground and whether any SDK activity is on screen, driven by
 * Activity lifecycle callbacks. onActivityStarted and onActivityStopped keep a set of hash codes
 * of the activities that are started. The app counts as foreground while that set is non-empty.
 * AppStateListeners get onAppForeground when the set goes from empty to non-empty, and
 * onAppBackground when it becomes empty again. In parallel, a counter of started SdkBaseActivity
 * instances fires onSdkUiVisible as it leaves zero and onSdkUiHidden as it returns to zero.
 * onActivityResumed records the current activity and notifies the ActivityListeners.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.ui.SdkUiVisibility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks app visibility and SDK UI visibility from activity lifecycle callbacks.
 */
public final class AppVisibilityMonitor extends ActivityLifecycleCallbacksAdapter implements AppVisibility, SdkUiVisibility {
    /**
     * Held weakly so the monitor does not keep a finished activity alive. It is replaced on every
     * resume and never cleared on pause, so it names the most recently resumed activity until that
     * activity is collected.
     */
    private WeakReference<Activity> currentActivityRef;
    private final AtomicInteger resumedCount = new AtomicInteger(1);
    // hashes of activities that were started and not yet stopped
    private final Set<Integer> startedActivityHashes = new HashSet<>();
    /**
     * It is read before the increment in onActivityStarted, so the visible event fires only on the
     * step from 0 to 1.
     */
    private final AtomicInteger sdkVisibleCount = new AtomicInteger();  // number of started SdkBaseActivity instances
    /**
     * Iteration over these synchronized collections happens inside a synchronized block on the
     * collection, or over a copy, because iterating a Collections.synchronized wrapper is not
     * locked by the wrapper itself.
     */
    private final List<AppStateListener> appStateListeners = Collections.synchronizedList(new ArrayList<AppStateListener>());
    /**
     * A set, so adding the same listener twice keeps a single entry; the two lists get the same
     * effect through a contains check before add.
     */
    private final Set<ActivityListener> activityListeners = Collections.synchronizedSet(new HashSet<ActivityListener>());
    private final List<SdkUiVisibility.SdkUiListener> uiListeners = Collections.synchronizedList(new ArrayList<SdkUiVisibility.SdkUiListener>());

    public AppVisibilityMonitor() {
        Log.d("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    }

    @Override
    public final void addAppStateListener(AppStateListener appStateListener) {
        // The check prevents duplicates, so a listener added twice still receives each transition
        // once and is fully removed by a single removeAppStateListener call.
        if (!appStateListeners.contains(appStateListener)) {
            appStateListeners.add(appStateListener);
        }
    }

    @Override
    public final void addSdkUiListener(SdkUiVisibility.SdkUiListener listener) {
        if (!uiListeners.contains(listener)) {
            uiListeners.add(listener);
        }
    }

    @Override
    public final boolean isInBackground() {
        // Derived straight from the started set, so this is always the exact negation of
        // isInForeground. Before any activity starts, the set is empty and this returns true.
        return startedActivityHashes.isEmpty();
    }

    @Override
    public final void addActivityListener(ActivityListener activityListener) {
        activityListeners.add(activityListener);
    }

    @Override
    public final void removeAppStateListener(AppStateListener appStateListener) {
        appStateListeners.remove(appStateListener);
    }

    @Override
    public final boolean isSdkUiVisible() {
        // True while at least one SdkBaseActivity has been started and not yet stopped; for
        // example, a count of 2 stays visible after one of them stops.
        return sdkVisibleCount.get() > 0;
    }

    @Override
    public final boolean isInForeground() {
        return !startedActivityHashes.isEmpty();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.v("nf_appVisible", "onActivityPaused " + activity.getClass().getCanonicalName());
        resumedCount.decrementAndGet();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedCount.incrementAndGet();
        // The reference is set before the listeners are called, so a listener that calls
        // getCurrentActivity already sees this activity.
        currentActivityRef = new WeakReference<>(activity);
        Log.d("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
        // The set's lock is held for the whole loop. A listener must not add or remove activity
        // listeners from inside onActivity, because HashSet iterators are fail-fast and the change
        // would throw ConcurrentModificationException.
        synchronized (activityListeners) {
            for (ActivityListener al : activityListeners) {
                // The weak reference is read again for each listener, and a listener is skipped
                // once the referent has been collected.
                final Activity ac = currentActivityRef != null ? currentActivityRef.get() : null;
                if (ac != null) {
                    al.onActivity(ac);
                }
            }
        }
        Log.v("nf_appVisible", "onActivityResumed " + activity.getClass().getCanonicalName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.i("nf_appVisible", "onActivityStarted %s", activity.getClass().getCanonicalName());
        // A second start of an activity already in the set returns before the SDK counter, the
        // listeners and the state manager are touched. For example, activity A started twice
        // leaves the set as {hashA} and the SDK count at 1.
        if (startedActivityHashes.contains(activity.hashCode())) {
            Log.i("nf_appVisible", "onActivityStarted %s alreadyDone", activity.getClass().getCanonicalName());
            return;
        }
        if (activity instanceof SdkBaseActivity) {
            Log.d("nf_appVisible", "visible mSdkActivitiesVisibleCount = " + sdkVisibleCount.get());
            // Two SdkBaseActivity instances started in turn show the effect: the first moves the
            // count from 0 to 1 and fires onSdkUiVisible, and the second moves it from 1 to 2 and
            // only logs.
            final boolean wasVisible = sdkVisibleCount.get() > 0;
            sdkVisibleCount.incrementAndGet();
            if (!wasVisible) {
                Log.d("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
                // The listeners are iterated over a copy, so a listener may add or remove SDK UI
                // listeners during the callback without disturbing the loop.
                for (SdkUiVisibility.SdkUiListener ul : new ArrayList<>(uiListeners)) {
                    ul.onSdkUiVisible();
                }
            } else {
                Log.d("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
            }
        }
        // Emptiness is captured before the add, so the foreground event fires only for the start
        // that takes the set from empty to one entry.
        final boolean wasInBackground = startedActivityHashes.isEmpty();
        final int activityHash = activity.hashCode();
        startedActivityHashes.add(activityHash);
        if (wasInBackground) {
            Log.d("nf_appVisible", "Application was in background, send AppInForegroundEvent");
            if (!startedActivityHashes.isEmpty()) {
                synchronized (appStateListeners) {
                    for (AppStateListener appStateListener : appStateListeners) {
                        appStateListener.onAppForeground(this);
                    }
                }
            }
        } else {
            Log.d("nf_appVisible", "Application was already in foreground, do NOT send event");
        }
        // Called for every start that passed the duplicate check, after the foreground listeners
        // have been notified.
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.i("nf_appVisible", "onActivityStopped %s", activity.getClass().getCanonicalName());
        // Unlike the start path, this has no duplicate guard: every stop of an SdkBaseActivity
        // decrements. For example, with two started, the first stop goes from 2 to 1 with no event
        // and the second goes from 1 to 0 and fires onSdkUiHidden.
        if (activity instanceof SdkBaseActivity) {
            Log.d("nf_appVisible", "hidden mSdkActivitiesVisibleCount = " + sdkVisibleCount.get());
            sdkVisibleCount.decrementAndGet();
            if (sdkVisibleCount.get() > 0) {
                Log.i("nf_appVisible", "sendNetflixUiChange: SDK UI from hidden to hidden?");
            } else {
                Log.d("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
                for (SdkUiVisibility.SdkUiListener ul : new ArrayList<>(uiListeners)) {
                    ul.onSdkUiHidden();
                }
            }
        }
        // Removing a hash that is not in the set changes nothing. The background event needs the
        // set to have been non-empty before and to be empty after: with {hashA, hashB}, stopping A
        // leaves {hashB} and sends nothing, while stopping B then sends onAppBackground.
        final boolean wasInForeground = !startedActivityHashes.isEmpty();
        final int activityHash = activity.hashCode();
        startedActivityHashes.remove(activityHash);
        if (wasInForeground) {
            Log.d("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
            if (startedActivityHashes.isEmpty()) {
                synchronized (appStateListeners) {
                    for (AppStateListener appStateListener : appStateListeners) {
                        appStateListener.onAppBackground(this);
                    }
                }
            }
        } else {
            Log.d("nf_appVisible", "Application was already in background, do NOT send event");
        }
    }

    @Override
    public final void removeActivityListener(ActivityListener activityListener) {
        activityListeners.remove(activityListener);
    }

    @Override
    public final Activity getCurrentActivity() {
        // Returns null before the first resume and after the last resumed activity has been
        // garbage collected.
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

}
