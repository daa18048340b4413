/*
 * Decides whether the activity behind a Context can still be used, and sends new-activity setup to
 * a shared configurator. isActivityGone unwraps ContextWrapper layers to find an Activity, then
 * treats it as gone if it is finishing or destroyed. A null context counts as gone. A context with
 * no activity throws in debug builds and counts as gone otherwise. setUp and onActivityCreated
 * both end in ActivityConfigurator.INSTANCE.configure.
 */
package com.netflix.mediaclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

public final class ActivityUtils {

    /**
     * Returns true when running under Robolectric.
     */
    @Deprecated
    public static boolean isRobolectric() {
        // TextUtils.equals also accepts a null fingerprint and returns false for it.
        return TextUtils.equals("robolectric", Build.FINGERPRINT);
    }

    public static boolean isActivityGone(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Walks the chain of base contexts until it finds an Activity or can go no deeper.
            final Class<Activity> activityClass = Activity.class;
            Context c = context;
            do {
                if (activityClass.isInstance(c)) {
                    activity = activityClass.cast(c);
                    break;
                }
                if (c instanceof ContextWrapper) {
                    final Context wrapped = ((ContextWrapper) c).getBaseContext();
                    // A wrapper whose base context is itself would otherwise loop forever.
                    if (wrapped == c) {
                        break;
                    }
                    c = wrapped;
                } else {
                    // A plain non-wrapper context ends the search with activity still null.
                    break;
                }
            } while (true);
        }

        if (activity == null) {
            final String noActivityMessage = "No activity found in this context : " + context;
            // Debug builds fail loudly so a caller passing a non-activity context is noticed;
            // release builds report such a context as gone.
            if (DebugUtils.isDebugBuild()) {
                throw new IllegalArgumentException(noActivityMessage);
            } else {
                return true;
            }
        }

        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /** Sets up a newly created SDK screen's window (see ActivityConfigurator). */
    public static void onActivityCreated(android.app.Activity activity) {
        ActivityConfigurator.INSTANCE.configure(activity);
    }

    /** The same set-up, under the name the in-game social screen calls. */
    public static void setUp(android.app.Activity activity) {
        onActivityCreated(activity);
    }
}
