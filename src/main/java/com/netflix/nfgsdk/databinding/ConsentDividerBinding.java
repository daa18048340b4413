/*
 * Binds a consent row layout with a checkbox, a divider view and a text label, all of which are
 * required. bind looks each id up below the root's children in a fixed order and stops at the
 * first one missing, then throws a NullPointerException that names that id's resource. Otherwise
 * it casts the root to ConstraintLayout and stores all four views.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentDividerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    /**
     * Kept private: callers reach the checkbox and text but not the divider.
     */
    @NonNull
    private final View divider;

    @NonNull
    public final NetflixTextView text;

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ConsentDividerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialCheckBox checkbox, @NonNull View divider,
                                  @NonNull NetflixTextView text) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.divider = divider;
        this.text = text;
    }

    @NonNull
    public static ConsentDividerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error after the block names the first missing view;
        // for example, it names consent_divider when the checkbox exists but the divider does not.
        int id;
        missingId: {
            id = R.id.consent_checkbox;
            MaterialCheckBox checkbox = ViewFinder.findChildView(rootView, id);
            if (checkbox != null) {
                id = R.id.consent_divider;
                View divider = ViewFinder.findChildView(rootView, id);
                if (divider != null) {
                    id = R.id.consent_text;
                    NetflixTextView text = ViewFinder.findChildView(rootView, id);
                    if (text != null) {
                        return new ConsentDividerBinding((ConstraintLayout) rootView, checkbox,
                                divider, text);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
