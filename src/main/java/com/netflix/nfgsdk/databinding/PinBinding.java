/*
 * Binds a PIN entry layout: the input field, its message and error icon, a forgot-PIN text and a
 * progress spinner. bind requires all five and searches for them below the root's children in the
 * order spinner, forgot, error icon, input, message. The first that is absent stops the search and
 * its id is named in a NullPointerException. If all exist, the root is cast to ConstraintLayout
 * and the views are stored as public fields.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PinBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressSpinner;

    @NonNull
    public final NetflixTextView forgot;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final EditText pinInput;

    @NonNull
    public final NetflixTextView pinMessage;

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private PinBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressSpinner,
                       @NonNull NetflixTextView forgot, @NonNull ImageView errorIcon,
                       @NonNull EditText pinInput, @NonNull NetflixTextView pinMessage) {
        this.rootView = rootView;
        this.progressSpinner = progressSpinner;
        this.forgot = forgot;
        this.errorIcon = errorIcon;
        this.pinInput = pinInput;
        this.pinMessage = pinMessage;
    }

    @NonNull
    public static PinBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; with only pin_message absent, id ends as R.id.pin_message
        // and the message names that resource.
        int id;
        missingId: {
            id = R.id.dialog_pin_progress_spinner;
            ProgressBar progressSpinner = ViewFinder.findChildView(rootView, id);
            if (progressSpinner != null) {
                id = R.id.pin_forgot;
                NetflixTextView forgot = ViewFinder.findChildView(rootView, id);
                if (forgot != null) {
                    id = R.id.pin_ic_input_error;
                    ImageView errorIcon = ViewFinder.findChildView(rootView, id);
                    if (errorIcon != null) {
                        id = R.id.pin_input;
                        EditText pinInput = ViewFinder.findChildView(rootView, id);
                        if (pinInput != null) {
                            id = R.id.pin_message;
                            NetflixTextView pinMessage = ViewFinder.findChildView(rootView, id);
                            if (pinMessage != null) {
                                // Argument order matters: forgot and pinMessage are both
                                // NetflixTextView, so swapping them would still compile.
                                return new PinBinding((ConstraintLayout) rootView, progressSpinner,
                                        forgot, errorIcon, pinInput, pinMessage);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the int id to its name; this throw is the only path out of bind
        // that returns no binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
