/*
 * Binds a profile card rooted in a NestedScrollView. bind requires the profile view, which it
 * passes to CompositeMetricsCollector.CompositeMetrics before storing the result, and the title.
 * The subtitle and separator Guideline are optional and may be null. The first required id that is
 * missing is named in the thrown NullPointerException.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CompositeMetricsCollector collector;

    /**
     * Null when no child of the root holds profile_card_subtitle.
     */
    @Nullable
    private final NetflixTextView subtitle;

    @NonNull
    public final NetflixTextView title;

    @Nullable
    private final Guideline separator;

    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private ProfileBinding(@NonNull NestedScrollView rootView,
                           @NonNull CompositeMetricsCollector collector,
                           @Nullable NetflixTextView subtitle, @NonNull NetflixTextView title,
                           @Nullable Guideline separator) {
        this.rootView = rootView;
        this.collector = collector;
        this.subtitle = subtitle;
        this.title = title;
        this.separator = separator;
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.profile;
            View collector = ViewFinder.findChildView(rootView, id);
            if (collector != null) {
                CompositeMetricsCollector metricsCollector = CompositeMetricsCollector.CompositeMetrics(collector);
                // This optional lookup sits between the two required ones without setting id, so a
                // missing title is still reported as profile_card_title.
                NetflixTextView subtitle = ViewFinder.findChildView(rootView, R.id.profile_card_subtitle);
                id = R.id.profile_card_title;
                NetflixTextView title = ViewFinder.findChildView(rootView, id);
                if (title != null) {
                    // A Guideline is itself a View, so it is found by id like any other child.
                    Guideline separator = ViewFinder.findChildView(rootView, R.id.separator);
                    return new ProfileBinding((NestedScrollView) rootView, metricsCollector,
                            subtitle, title, separator);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
