package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the sign-in form included as login_form: holds the form's root view. getMetric is
 * its bind.
 */
public final class addMetricsCollector {
    @NonNull
    private final View rootView;

    private addMetricsCollector(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static addMetricsCollector getMetric(@NonNull View rootView) {
        return new addMetricsCollector(rootView);
    }
}
