package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the sign-in form included as login_form in the layout with metrics: holds the form's
 * root view. CompositeMetrics is its bind.
 */
public final class createMetrics {
    @NonNull
    private final View rootView;

    private createMetrics(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static createMetrics CompositeMetrics(@NonNull View rootView) {
        return new createMetrics(rootView);
    }
}
