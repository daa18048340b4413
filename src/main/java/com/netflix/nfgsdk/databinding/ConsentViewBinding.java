/*
 * Binds the consent_view layout, giving callers its checkbox and text label. inflate creates the
 * layout without a parent and hands it to bind. bind finds both views below the root's children,
 * throws a NullPointerException naming the first missing id, and otherwise casts the root to
 * ConstraintLayout.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConsentViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final NetflixTextView text;

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ConsentViewBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MaterialCheckBox checkbox, @NonNull NetflixTextView text) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.text = text;
    }

    /**
     * Passing no parent and attachToRoot false returns the inflated root detached, so the caller
     * must add getRoot() to a hierarchy itself; layout_ attributes on the root are not turned into
     * LayoutParams here.
     */
    @NonNull
    public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.consent_view, null, false);
        return bind(root);
    }

    @NonNull
    public static ConsentViewBinding bind(@NonNull View rootView) {
        // Set to consent_text only after the checkbox is found, so a message naming
        // consent_checkbox means the first lookup failed.
        int id;
        missingId: {
            id = R.id.consent_checkbox;
            MaterialCheckBox checkbox = ViewFinder.findChildView(rootView, id);
            if (checkbox != null) {
                id = R.id.consent_text;
                NetflixTextView text = ViewFinder.findChildView(rootView, id);
                if (text != null) {
                    return new ConsentViewBinding((ConstraintLayout) rootView, checkbox, text);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
