/*
 * Binds the PIN dialog with findViewById in the constructor, then has bind check the five views in
 * field order and throw NullPointerException naming the first one that is null. The root stays a
 * plain View, so any root type is accepted.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/** Typed references to the profile PIN dialog (pin_dialog). */
public final class PinDialogBinding {
  private final View rootView;

  public final EditText pinInput;

  public final ProgressBar progress;

  public final ImageView errorIcon;

  public final NetflixTextView errorText;

  public final View submitButton;

  private PinDialogBinding(View rootView) {
    this.rootView = rootView;
    // findViewById is generic, so a view with the right id but the wrong class throws
    // ClassCastException here, before bind's null checks run.
    this.pinInput = rootView.findViewById(R.id.pin_input);
    this.progress = rootView.findViewById(R.id.progress);
    this.errorIcon = rootView.findViewById(R.id.error_icon);
    this.errorText = rootView.findViewById(R.id.error_text);
    this.submitButton = rootView.findViewById(R.id.submit_button);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    PinDialogBinding binding = new PinDialogBinding(rootView);
    // If progress and error_text are both missing, the chain stops at progress and only that id is
    // reported; 0 means all five were found.
    int missing = binding.pinInput == null ? R.id.pin_input
        : binding.progress == null ? R.id.progress
        : binding.errorIcon == null ? R.id.error_icon
        : binding.errorText == null ? R.id.error_text
        : binding.submitButton == null ? R.id.submit_button : 0;
    if (missing != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
    }
    return binding;
  }
}
