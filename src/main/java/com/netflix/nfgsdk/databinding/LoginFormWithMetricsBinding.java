/*
 * Binds the same three ids as LoginFormBinding (login_form, login_status_group and
 * login_status_message) but wraps the login_form view through createMetrics.CompositeMetrics
 * instead. bind needs all three views, looks them up below the root's children in that order, and
 * throws a NullPointerException naming the first missing id. When all exist, the root is cast to
 * FrameLayout and the wrapped object and both status views are stored.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginFormWithMetricsBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final createMetrics metrics;

    @NonNull
    public final LinearLayout statusGroup;

    @NonNull
    public final NetflixTextView statusMessage;

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LoginFormWithMetricsBinding(@NonNull FrameLayout rootView,
                                        @NonNull createMetrics metrics,
                                        @NonNull LinearLayout statusGroup,
                                        @NonNull NetflixTextView statusMessage) {
        this.rootView = rootView;
        this.metrics = metrics;
        this.statusGroup = statusGroup;
        this.statusMessage = statusMessage;
    }

    @NonNull
    public static LoginFormWithMetricsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.login_form;
            // Null-checked before CompositeMetrics is called, so that call never receives a
            // missing view.
            View metrics = ViewFinder.findChildView(rootView, id);
            if (metrics != null) {
                createMetrics metricsBinding = createMetrics.CompositeMetrics(metrics);
                id = R.id.login_status_group;
                LinearLayout statusGroup = ViewFinder.findChildView(rootView, id);
                if (statusGroup == null) {
                    break missingId;
                }

                id = R.id.login_status_message;
                NetflixTextView statusMessage = ViewFinder.findChildView(rootView, id);
                if (statusMessage == null) {
                    break missingId;
                }

                // The cast runs after every lookup, so a wrong root type shows as
                // ClassCastException only once all ids were found.
                FrameLayout frameLayout = (FrameLayout) rootView;
                return new LoginFormWithMetricsBinding(frameLayout, metricsBinding, statusGroup,
                        statusMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
