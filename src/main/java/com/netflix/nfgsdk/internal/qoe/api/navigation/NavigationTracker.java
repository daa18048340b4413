/*
 * Navigation tracking contract with static bridges. These let callers omit optional arguments,
 * filling the omitted ones with fixed defaults before calling the instance methods.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.mediaclient.ui.NetflixActivity;

public interface NavigationTracker {
    // Default-argument bridge: mask bits select the default for each optional parameter
    static void stopNavigationWithDefaults(NavigationTracker tracker, NetflixActivity netflixActivity, AppView appView,
            TrackingInfo trackingInfo, boolean successful, RenderCompletionReason renderCompletionReason, boolean force,
            int mask, Object ignored) {
        // Bit 0x8 forces successful=true, bit 0x10 forces Canceled and bit 0x20 forces
        // force=false. Clear bits pass the caller's value through. For example, mask 0x38 yields
        // (true, Canceled, false) whatever was passed, and mask 0 uses all three given values. The
        // final Object argument is ignored.
        tracker.stopNavigation(netflixActivity, appView, trackingInfo, (mask & 8) != 0 ? true : successful,
                (mask & 0x10) != 0 ? RenderCompletionReason.Canceled : renderCompletionReason,
                (mask & 0x20) != 0 ? false : force);
    }

    /**
     * Omits trackingInfo by passing null.
     */
    static void startNavigationWithDefaults(NavigationTracker tracker, NetflixActivity netflixActivity, AppView appView) {
        tracker.startNavigation(netflixActivity, appView, null);
    }

    void startNavigation(NetflixActivity netflixActivity, AppView appView, TrackingInfo trackingInfo);

    void stopNavigation(NetflixActivity netflixActivity, AppView appView, TrackingInfo trackingInfo, boolean successful, RenderCompletionReason renderCompletionReason, boolean force);
}
