/*
 * Binds an inflated achievements layout to typed view references so callers avoid repeated id
 * lookups. The static bind method looks up each id below the root's children through
 * ViewFinder.findChildView. It requires five views, accepts seven others as null, and builds the
 * binding through the private constructor, so it is the only way to get an instance. The root
 * itself must be a NestedScrollView, and the two list-title views are wrapped through
 * TextViewHolder.bind. When a required view is absent, bind throws a NullPointerException naming
 * the resource of the id it failed on.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementsBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NetflixTextView achievementCount;

    @NonNull
    private final NetflixImageView achievementCountTrophy;

    @Nullable
    public final EpoxyRecyclerView allAchievements;

    @NonNull
    public final NetflixImageView backButton;

    @NonNull
    private final NetflixTextView body;

    @NonNull
    private final NetflixImageView centeredLogo;

    /**
     * Wraps the list_title_locked view through TextViewHolder.bind, which casts it to
     * NetflixTextView; null when the id is not found.
     */
    @Nullable
    public final TextViewHolder listTitleLocked;

    @Nullable
    public final TextViewHolder listTitleUnlocked;

    @Nullable
    public final EpoxyRecyclerView lockedAchievements;

    @Nullable
    public final LinearLayout offlineGroup;

    @Nullable
    public final FrameLayout sublistTitlesContainer;

    @Nullable
    public final EpoxyRecyclerView unlockedAchievements;

    /**
     * Returns the view that was passed to bind, cast to NestedScrollView.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private AchievementsBinding(@NonNull NestedScrollView rootView,
                                @NonNull NetflixTextView achievementCount,
                                @NonNull NetflixImageView achievementCountTrophy,
                                @Nullable EpoxyRecyclerView allAchievements,
                                @NonNull NetflixImageView backButton, @NonNull NetflixTextView body,
                                @NonNull NetflixImageView centeredLogo,
                                @Nullable TextViewHolder listTitleLocked,
                                @Nullable TextViewHolder listTitleUnlocked,
                                @Nullable EpoxyRecyclerView lockedAchievements,
                                @Nullable LinearLayout offlineGroup,
                                @NonNull NestedScrollView root,
                                @Nullable FrameLayout sublistTitlesContainer,
                                @Nullable EpoxyRecyclerView unlockedAchievements) {
        this.rootView = rootView;
        this.achievementCount = achievementCount;
        this.achievementCountTrophy = achievementCountTrophy;
        this.allAchievements = allAchievements;
        this.backButton = backButton;
        this.body = body;
        this.centeredLogo = centeredLogo;
        this.listTitleLocked = listTitleLocked;
        this.listTitleUnlocked = listTitleUnlocked;
        this.lockedAchievements = lockedAchievements;
        this.offlineGroup = offlineGroup;
        this.sublistTitlesContainer = sublistTitlesContainer;
        this.unlockedAchievements = unlockedAchievements;
    }

    /**
     * Fails fast: each required lookup sits inside the labeled block, and any miss leaves it, so
     * no binding with a null required view is ever built. The root is not searched itself, only
     * its descendants, because findChildView walks the direct children.
     */
    @NonNull
    public static AchievementsBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent required lookup, so after a break it names the view that
        // was missing; for example, a missing back button leaves id equal to R.id.back_button.
        int id;
        missingId: {
            id = R.id.achievement_count;
            NetflixTextView achievementCount = ViewFinder.findChildView(rootView, id);
            if (achievementCount != null) {
                id = R.id.achievement_count_trophy;
                NetflixImageView achievementCountTrophy = ViewFinder.findChildView(rootView, id);
                if (achievementCountTrophy != null) {
                    // Optional lookups pass their id directly rather than through id, so a later
                    // failure still reports the required id; assigning it to id would mislabel the
                    // error.
                    EpoxyRecyclerView allAchievements = ViewFinder.findChildView(rootView,
                            R.id.all_achievements_recycler_view);
                    id = R.id.back_button;
                    NetflixImageView backButton = ViewFinder.findChildView(rootView, id);
                    if (backButton == null) {
                        break missingId;
                    }

                    id = R.id.body;
                    NetflixTextView body = ViewFinder.findChildView(rootView, id);
                    if (body != null) {
                        id = R.id.centered_logo;
                        NetflixImageView centeredLogo = ViewFinder.findChildView(rootView, id);
                        if (centeredLogo == null) {
                            break missingId;
                        }

                        // Looked up as a plain View first, so the TextViewHolder cast only happens
                        // when the view exists.
                        View locked = ViewFinder.findChildView(rootView, R.id.list_title_locked);
                        TextViewHolder listTitleLocked;
                        if (locked != null) {
                            listTitleLocked = TextViewHolder.bind(locked);
                        } else {
                            listTitleLocked = null;
                        }

                        View unlocked = ViewFinder.findChildView(rootView, R.id.list_title_unlocked);
                        TextViewHolder listTitleUnlocked;
                        if (unlocked != null) {
                            listTitleUnlocked = TextViewHolder.bind(unlocked);
                        } else {
                            listTitleUnlocked = null;
                        }

                        EpoxyRecyclerView lockedAchievements = ViewFinder.findChildView(rootView,
                                R.id.locked_achievements_recycler_view);

                        LinearLayout offlineGroup = ViewFinder.findChildView(rootView, R.id.offline_group);

                        // The cast throws ClassCastException if the root is another type; this
                        // happens only after all required views were found.
                        NestedScrollView root = (NestedScrollView) rootView;

                        FrameLayout sublistTitlesContainer = ViewFinder.findChildView(rootView,
                                R.id.sublist_titles_container);

                        EpoxyRecyclerView unlockedAchievements = ViewFinder.findChildView(rootView,
                                R.id.unlocked_achievements_recycler_view);

                        // Argument order must match the constructor's parameter order, since
                        // neighbours share types (three EpoxyRecyclerView, two TextViewHolder) and
                        // a swap would still compile.
                        return new AchievementsBinding((NestedScrollView) rootView,
                                achievementCount, achievementCountTrophy, allAchievements,
                                backButton, body, centeredLogo, listTitleLocked,
                                listTitleUnlocked, lockedAchievements, offlineGroup, root,
                                sublistTitlesContainer, unlockedAchievements);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message; this line is reached only through a break out of missingId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
