/*
 * Binds a NestedScrollView layout by looking up five required children inside a labeled block. A
 * failed lookup breaks out with id still holding that view's id, and the code after the block
 * turns it into a NullPointerException naming that view. Callers get the binding only from bind,
 * so primaryButton and getRoot are non-null once it exists.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Typed references to a NestedScrollView layout with a header, sub-header, logo and button. Only
 * primaryButton is exposed.
 */
public final class TrialOverLayoutBinding {
  private final NestedScrollView rootView;

  private ConstraintLayout content;

  private NetflixTextView header;

  private NetflixImageView logo;

  public final NetflixTextButton primaryButton;

  private NetflixTextView subHeader;

  private TrialOverLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout content, @NonNull NetflixTextView header,
      @NonNull NetflixImageView logo, @NonNull NetflixTextButton primaryButton,
      @NonNull NetflixTextView subHeader) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.subHeader = subHeader;
  }

  @NonNull
  public static TrialOverLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break; each lookup sets it before
    // calling find, keeping the reported id in step with the view that failed.
    int id;
    missingId: {
      // Lookups run in the order content, header, logo, primary_button, sub_header; if logo and
      // sub_header are both missing, the block breaks at logo and logo is the id reported.
      id = R.id.content;
      ConstraintLayout content = ViewFinder.find(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = ViewFinder.find(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      NetflixImageView logo = ViewFinder.find(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = ViewFinder.find(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = ViewFinder.find(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing view is therefore reported
      // before a wrong root type, which fails here with ClassCastException.
      return new TrialOverLayoutBinding((NestedScrollView) rootView, content, header, logo,
          primaryButton, subHeader);
    }
    // Reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object that was passed to bind, already cast to NestedScrollView there.
   */
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }
}
