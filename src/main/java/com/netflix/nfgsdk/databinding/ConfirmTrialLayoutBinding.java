/*
 * Binds a confirmation screen's view tree into one holder whose public fields expose the views
 * callers need: a NestedScrollView root with text views, text buttons, a LinearLayout, a
 * ConstraintLayout, an image and a Space. bind checks twelve child IDs one after another and stops
 * at the first one not found, turning that ID into its resource name for a NullPointerException.
 * The scroll field is the root itself rather than a child, and getRoot returns that same root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ConfirmTrialLayoutBinding {
  private final NestedScrollView rootView;

  public final NetflixTextView agree;

  /**
   * Holds the root view cast to NestedScrollView, so it and rootView are one object.
   */
  private NestedScrollView scroll;

  public final LinearLayout consents;

  private ConstraintLayout content;

  public final NetflixTextView footer;

  public final NetflixTextView header;

  private ImageView logo;

  public final NetflixTextButton primaryButton;

  public final NetflixTextButton privacy;

  public final NetflixTextButton signOut;

  public final NetflixTextView subHeader;

  public final NetflixTextButton terms;

  private Space topSpacer;

  private ConfirmTrialLayoutBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView agree,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout consents,
      @NonNull ConstraintLayout content, @NonNull NetflixTextView footer,
      @NonNull NetflixTextView header, @NonNull ImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextButton privacy,
      @NonNull NetflixTextButton signOut, @NonNull NetflixTextView subHeader,
      @NonNull NetflixTextButton terms, @NonNull Space topSpacer) {
    this.rootView = rootView;
    this.agree = agree;
    this.scroll = scroll;
    this.consents = consents;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.privacy = privacy;
    this.signOut = signOut;
    this.subHeader = subHeader;
    this.terms = terms;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTrialLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the failing ID.
    // The order below therefore decides which view is reported when several are missing; for
    // example, missing footer and terms reports footer.
    int id;
    missingId: {
      id = R.id.agree;
      NetflixTextView agree = ViewFinder.find(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a NestedScrollView, otherwise this cast throws
      // ClassCastException after agree was already found.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.consents;
      LinearLayout consents = ViewFinder.find(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewFinder.find(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      NetflixTextView footer = ViewFinder.find(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = ViewFinder.find(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewFinder.find(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = ViewFinder.find(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      NetflixTextButton privacy = ViewFinder.find(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.signOut;
      NetflixTextButton signOut = ViewFinder.find(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = ViewFinder.find(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.terms;
      NetflixTextButton terms = ViewFinder.find(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      Space topSpacer = ViewFinder.find(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several neighbours share a type
      // (header and footer, the three buttons from primaryButton to signOut), so a swap would
      // still compile and bind the wrong view.
      return new ConfirmTrialLayoutBinding((NestedScrollView) rootView, agree, scroll, consents, content,
          footer, header, logo, primaryButton, privacy, signOut, subHeader, terms, topSpacer);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing logo yields a
    // message ending in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
