/*
 * Binds a login layout holding a nested login_form view, a status group and a status message. bind
 * requires all three. The login_form view is handed to addMetricsCollector.getMetric and the
 * result stored, then the two status views are found below the root's children. Any missing id
 * ends the search and is named in a NullPointerException; otherwise the root is cast to
 * FrameLayout.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginFormBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final addMetricsCollector metricsCollector;

    @NonNull
    public final LinearLayout loginStatusGroup;

    @NonNull
    public final NetflixTextView loginStatusMessage;

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LoginFormBinding(@NonNull FrameLayout rootView,
                             @NonNull addMetricsCollector metricsCollector, @NonNull LinearLayout loginStatusGroup,
                             @NonNull NetflixTextView loginStatusMessage) {
        this.rootView = rootView;
        this.metricsCollector = metricsCollector;
        this.loginStatusGroup = loginStatusGroup;
        this.loginStatusMessage = loginStatusMessage;
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.login_form;
            // Found as a plain View because getMetric builds the stored object from it rather than
            // the view being stored directly.
            View metrics = ViewFinder.findChildView(rootView, id);
            if (metrics != null) {
                addMetricsCollector metricsCollector = addMetricsCollector.getMetric(metrics);
                // getMetric has already run when this id is set, so a missing status view is
                // reported only after that call.
                id = R.id.login_status_group;
                LinearLayout loginStatusGroup = ViewFinder.findChildView(rootView, id);
                if (loginStatusGroup == null) {
                    break missingId;
                }

                id = R.id.login_status_message;
                NetflixTextView loginStatusMessage = ViewFinder.findChildView(rootView, id);
                if (loginStatusMessage == null) {
                    break missingId;
                }

                FrameLayout frameLayout = (FrameLayout) rootView;
                return new LoginFormBinding(frameLayout, metricsCollector, loginStatusGroup,
                        loginStatusMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
