/*
 * Gathers the views of a scrolling profile list into one holder: a NestedScrollView root, a
 * ConstraintLayout, a Flow and a title text view. bind resolves the child IDs in order and throws
 * NullPointerException naming the first one not found; getRoot returns the scroll view itself.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class CompositeMetricsCollectorBuilder {
  private final NestedScrollView rootView;

  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Always the same object as rootView, since bind passes the root, cast to NestedScrollView, for
   * both.
   */
  private NestedScrollView scroll;

  public final Flow profilesFlow;

  private NetflixTextView title;

  private CompositeMetricsCollectorBuilder(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull NestedScrollView scroll,
      @NonNull Flow profilesFlow, @NonNull NetflixTextView title) {
    this.rootView = rootView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.scroll = scroll;
    this.profilesFlow = profilesFlow;
    this.title = title;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeMetricsCollectorBuilder bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewFinder.find(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      // The root is cast here, before profilesFlow and textView2 are looked up, so a root of
      // another type fails with ClassCastException even if later IDs are also missing.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.profilesFlow;
      Flow profilesFlow = ViewFinder.find(rootView, id);
      if (profilesFlow == null) {
        break missingId;
      }

      // The view with ID textView2 is kept as title.
      id = R.id.textView2;
      NetflixTextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CompositeMetricsCollectorBuilder((NestedScrollView) rootView, constraintLayoutRoot, scroll, profilesFlow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
