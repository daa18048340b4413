/*
 * Wraps an inflated achievements layout whose root must be a NestedScrollView, looking up every
 * child view once in the constructor and keeping typed references. bind builds the binding first
 * and only then checks backButton and achievementCountText, so every other field may be null and
 * callers must test it before use. Section.find resolves a header in two steps, first the section
 * view and then the title under it.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Typed references to the achievements screen (achievements_fragment). A layout shows either the
 * one list of all achievements with its sublist titles, or separate unlocked and locked sections;
 * the views of the other form are null.
 */
public final class AchievementsFragmentBinding {
  private final NestedScrollView rootView;

  public final View backButton;

  public final NetflixTextView achievementCountText;

  @Nullable
  public final EpoxyRecyclerView allAchievementsList;

  @Nullable
  public final ViewGroup listContainer;

  @Nullable
  public final LinearLayout offlineBanner;

  @Nullable
  public final Section unlockedSection;

  @Nullable
  public final Section lockedSection;

  @Nullable
  public final EpoxyRecyclerView unlockedList;

  @Nullable
  public final EpoxyRecyclerView lockedList;

  /** A section header of the two-list form. */
  public static final class Section {
    public final TextView title;

    Section(@NonNull TextView title) {
      this.title = title;
    }

    @Nullable
    static Section find(View rootView, int id) {
      View section = ViewFinder.find(rootView, id);
      // The title is searched from the section view rather than the root, and a section without a
      // title is treated the same as a missing section.
      TextView title = section == null ? null : ViewFinder.find(section, R.id.title);
      return title == null ? null : new Section(title);
    }
  }

  private AchievementsFragmentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.backButton = ViewFinder.find(rootView, R.id.back_button);
    this.achievementCountText = ViewFinder.find(rootView, R.id.achievement_count);
    this.allAchievementsList = ViewFinder.find(rootView, R.id.all_achievements_recycler_view);
    this.listContainer = ViewFinder.find(rootView, R.id.list_container);
    this.offlineBanner = ViewFinder.find(rootView, R.id.offline_banner);
    this.unlockedSection = Section.find(rootView, R.id.unlocked_section);
    this.lockedSection = Section.find(rootView, R.id.locked_section);
    this.unlockedList = ViewFinder.find(rootView, R.id.unlocked_recycler_view);
    this.lockedList = ViewFinder.find(rootView, R.id.locked_recycler_view);
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsFragmentBinding bind(@NonNull View rootView) {
    // The root is cast before any check, so a root of another type fails with ClassCastException
    // before a missing view can be reported.
    AchievementsFragmentBinding binding = new AchievementsFragmentBinding((NestedScrollView) rootView);
    // backButton is tested first, so if both required views are missing the message names
    // back_button; 0 marks that both were found.
    int id = binding.backButton == null ? R.id.back_button
        : binding.achievementCountText == null ? R.id.achievement_count : 0;
    if (id != 0) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return binding;
  }
}
