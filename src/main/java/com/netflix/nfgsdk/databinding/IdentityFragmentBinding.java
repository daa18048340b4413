/*
 * Inflates the handle-creation screen layout and binds its views into one holder: text input,
 * helper and counter texts, toolbar, buttons, progress bars and a scroll view. inflate checks
 * fifteen required IDs in a fixed order and throws NullPointerException naming the first one not
 * found. Two views, the creation button's container and loading_view, are fetched without a check
 * and may be null. Callers work through the public fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class IdentityFragmentBinding {
  private final ConstraintLayout rootView;

  public final NetflixTextButton handleCreationButton;

  /**
   * Null when the inflated layout has no handle_creation_button_container, so any code reading it
   * must check for null.
   */
  private FrameLayout handleCreationButtonContainer;

  public final NetflixTextView handleDesc;

  public final LinearLayout handleEntryContainer;

  public final NetflixTextView handleHelperText;

  private LinearLayout handleHelperTextContainer;

  private NetflixImageView handleImage;

  public final TextInputEditText handleInputField;

  public final NetflixTextView handleTextCounter;

  public final TextInputLayout handleTextInputLayout;

  public final NetflixTextView handleTitle;

  public final Toolbar handleToolbar;

  public final NetflixTextButton learnMoreButton;

  public final ProgressBar loadingIndicator;

  /**
   * Public but may be null, unlike loadingIndicator: inflate does not require loading_view, so
   * callers must null-check before use.
   */
  public final ProgressBar loadingView;

  public final ScrollView scrollView;

  public final AppCompatImageButton suggestHandleButton;

  /**
   * Only handleCreationButtonContainer and loadingView accept null; every other view reaches here
   * only after inflate has checked it.
   */
  private IdentityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetflixTextButton handleCreationButton,
      @Nullable FrameLayout handleCreationButtonContainer, @NonNull NetflixTextView handleDesc,
      @NonNull LinearLayout handleEntryContainer, @NonNull NetflixTextView handleHelperText,
      @NonNull LinearLayout handleHelperTextContainer, @NonNull NetflixImageView handleImage,
      @NonNull TextInputEditText handleInputField, @NonNull NetflixTextView handleTextCounter,
      @NonNull TextInputLayout handleTextInputLayout, @NonNull NetflixTextView handleTitle,
      @NonNull Toolbar handleToolbar, @NonNull NetflixTextButton learnMoreButton,
      @NonNull ProgressBar loadingIndicator, @Nullable ProgressBar loadingView,
      @NonNull ScrollView scrollView, @NonNull AppCompatImageButton suggestHandleButton) {
    this.rootView = rootView;
    this.handleCreationButton = handleCreationButton;
    this.handleCreationButtonContainer = handleCreationButtonContainer;
    this.handleDesc = handleDesc;
    this.handleEntryContainer = handleEntryContainer;
    this.handleHelperText = handleHelperText;
    this.handleHelperTextContainer = handleHelperTextContainer;
    this.handleImage = handleImage;
    this.handleInputField = handleInputField;
    this.handleTextCounter = handleTextCounter;
    this.handleTextInputLayout = handleTextInputLayout;
    this.handleTitle = handleTitle;
    this.handleToolbar = handleToolbar;
    this.learnMoreButton = learnMoreButton;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.suggestHandleButton = suggestHandleButton;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the view is not added to parent. parent only provides layout
    // parameters for the root and may be null, in which case the root's layout_ attributes are not
    // applied.
    View rootView = inflater.inflate(R.layout.identity_fragment, parent, false);
    // Holds the ID of the last required lookup. The two optional lookups below pass their IDs
    // directly and never change it, because a missing optional view must not be reported.
    int id;
    missingId: {
      id = R.id.handle_creation_button;
      NetflixTextButton handleCreationButton = ViewFinder.find(rootView, id);
      if (handleCreationButton == null) {
        break missingId;
      }

      // Optional view; may be null.
      FrameLayout handleCreationButtonContainer = ViewFinder.find(rootView,
          R.id.handle_creation_button_container);

      // Checking resumes after the optional container. If handle_desc is missing, id now holds
      // R.id.handle_desc, so the error names handle_desc rather than the container.
      id = R.id.handle_desc;
      NetflixTextView handleDesc = ViewFinder.find(rootView, id);
      if (handleDesc == null) {
        break missingId;
      }

      id = R.id.handle_entry_container;
      LinearLayout handleEntryContainer = ViewFinder.find(rootView, id);
      if (handleEntryContainer == null) {
        break missingId;
      }

      id = R.id.handle_helper_text;
      NetflixTextView handleHelperText = ViewFinder.find(rootView, id);
      if (handleHelperText == null) {
        break missingId;
      }

      id = R.id.handle_helper_text_container;
      LinearLayout handleHelperTextContainer = ViewFinder.find(rootView, id);
      if (handleHelperTextContainer == null) {
        break missingId;
      }

      id = R.id.handle_image;
      NetflixImageView handleImage = ViewFinder.find(rootView, id);
      if (handleImage == null) {
        break missingId;
      }

      id = R.id.handle_input_field;
      TextInputEditText handleInputField = ViewFinder.find(rootView, id);
      if (handleInputField == null) {
        break missingId;
      }

      id = R.id.handle_text_counter;
      NetflixTextView handleTextCounter = ViewFinder.find(rootView, id);
      if (handleTextCounter == null) {
        break missingId;
      }

      id = R.id.handle_text_input_layout;
      TextInputLayout handleTextInputLayout = ViewFinder.find(rootView, id);
      if (handleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.handle_title;
      NetflixTextView handleTitle = ViewFinder.find(rootView, id);
      if (handleTitle == null) {
        break missingId;
      }

      id = R.id.handle_toolbar;
      Toolbar handleToolbar = ViewFinder.find(rootView, id);
      if (handleToolbar == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      NetflixTextButton learnMoreButton = ViewFinder.find(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // loading_indicator is required while loading_view just below is optional, so the two
      // ProgressBar fields differ in whether they can be null.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewFinder.find(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Optional view; may be null.
      ProgressBar loadingView = ViewFinder.find(rootView, R.id.loading_view);

      // Every failing check from here on still sets id first, so the optional loading_view lookup
      // before it can never be the name in the exception.
      id = R.id.scrollView;
      ScrollView scrollView = ViewFinder.find(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.suggest_handle_button;
      AppCompatImageButton suggestHandleButton = ViewFinder.find(rootView, id);
      if (suggestHandleButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; this point is
      // reached only once all fifteen required views were found.
      return new IdentityFragmentBinding((ConstraintLayout) rootView, handleCreationButton,
          handleCreationButtonContainer, handleDesc, handleEntryContainer, handleHelperText,
          handleHelperTextContainer, handleImage, handleInputField, handleTextCounter,
          handleTextInputLayout, handleTitle, handleToolbar, learnMoreButton, loadingIndicator,
          loadingView, scrollView, suggestHandleButton);
    }
    // For example, if suggest_handle_button is missing, id was set to R.id.suggest_handle_button
    // just before its check, so the message ends with id/suggest_handle_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
