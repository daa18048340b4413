/*
 * Collects an avatar image view and a profile-name text view from an already inflated view tree
 * into one holder, whose public fields callers then use directly. bind looks each child up by ID
 * through ViewFinder.find in a fixed order and throws NullPointerException naming the first one
 * not found; CompositeMetrics only forwards to bind.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class CompositeMetricsCollector {
  private final ConstraintLayout rootView;

  public final NetflixImageView avatar;

  public final NetflixTextView profileName;

  private CompositeMetricsCollector(@NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView avatar, @NonNull NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.profileName = profileName;
  }

  @NonNull
  public static CompositeMetricsCollector bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the ID that just failed and jumps past the return, so a
    // missing profile_name is reported by its own resource name.
    missingId: {
      id = R.id.avatar;
      NetflixImageView avatar = ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = ViewFinder.find(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new CompositeMetricsCollector((ConstraintLayout) rootView, avatar, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** {@link #bind} under the name ProfileBinding calls. */
  @NonNull
  public static CompositeMetricsCollector CompositeMetrics(@NonNull View rootView) {
    return bind(rootView);
  }
}
