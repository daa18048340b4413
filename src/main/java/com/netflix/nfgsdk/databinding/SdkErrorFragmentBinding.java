/*
 * Binds the error screen through four nested null checks, reassigning id before each lookup so
 * that a failed lookup falls through to the throw with exactly that view's id. The root is cast to
 * LinearLayout only on the success path, after all four views have been found.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netflix.nfgsdk.R;

/** Typed references to the error screen layout (sdk_error_fragment). */
public final class SdkErrorFragmentBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView message;

  public final Button primaryButton;

  public final Button secondaryButton;

  private SdkErrorFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView message, @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkErrorFragmentBinding bind(@NonNull View rootView) {
    // The lookup order title, message, primary_button, secondary_button decides which id is
    // reported when several are missing; with message and secondary_button both absent, message is
    // named.
    int id = R.id.title;
    TextView title = ViewFinder.find(rootView, id);
    if (title != null) {
      id = R.id.message;
      TextView message = ViewFinder.find(rootView, id);
      if (message != null) {
        id = R.id.primary_button;
        Button primaryButton = ViewFinder.find(rootView, id);
        if (primaryButton != null) {
          id = R.id.secondary_button;
          Button secondaryButton = ViewFinder.find(rootView, id);
          if (secondaryButton != null) {
            return new SdkErrorFragmentBinding((LinearLayout) rootView, title, message,
                primaryButton, secondaryButton);
          }
        }
      }
    }
    // Reached only when some lookup returned null, since the success path returns from inside the
    // innermost check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
