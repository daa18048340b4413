/*
 * Binds the profiles gate by finding its two required children with findViewById, reporting the
 * first missing one, and casting the root to NestedScrollView only after both are found.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.nfgsdk.R;

/** Typed references to the profiles gate (profiles_gate_layout): the profile area and the group that lays out the profile views. */
public final class ProfilesGateBinding {
  private final NestedScrollView rootView;

  public final ConstraintLayout content;

  public final Flow profilesGroup;

  private ProfilesGateBinding(NestedScrollView rootView, ConstraintLayout content, Flow profilesGroup) {
    this.rootView = rootView;
    this.content = content;
    this.profilesGroup = profilesGroup;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilesGateBinding bind(@NonNull View rootView) {
    ConstraintLayout content = rootView.findViewById(R.id.content);
    Flow profilesGroup = rootView.findViewById(R.id.profiles_group);
    if (content == null || profilesGroup == null) {
      // When both views are missing, content is named, because the ternary tests it first.
      String missing = rootView.getResources().getResourceName(content == null ? R.id.content : R.id.profiles_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
    // Because the cast comes last, a root of the wrong type that also lacks a child reports the
    // missing view rather than a ClassCastException.
    return new ProfilesGateBinding((NestedScrollView) rootView, content, profilesGroup);
  }
}
