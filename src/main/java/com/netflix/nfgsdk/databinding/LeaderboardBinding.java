/*
 * Binds a leaderboard card layout rooted in a NestedScrollView, pulling four required text views
 * and one optional subtitle through ViewFinder.findChildViewById. bind either returns a fully
 * built binding or throws a NullPointerException naming the first required id that came back null;
 * getRootView then returns the scroll view.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LeaderboardBinding {
    private final NestedScrollView rootView;
    private NetflixTextView bronzeText;
    private NetflixTextView goldText;
    private NetflixTextView silverText;
    public final NetflixTextView titleText;
    /**
     * May be null after bind returns, because the subtitle lookup is stored without any check.
     */
    private NetflixTextView subtitleText;
    private LeaderboardBinding(NestedScrollView rootView,
                               NetflixTextView bronzeText,
                               NetflixTextView goldText,
                               NetflixTextView silverText,
                               NetflixTextView titleText,
                               NetflixTextView subtitleText) {
        this.rootView = rootView;
        this.bronzeText = bronzeText;
        this.goldText = goldText;
        this.silverText = silverText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static LeaderboardBinding bind(View view) {
        int id = R.id.example_leaderboard_bronze;
        NetflixTextView bronzeText = (NetflixTextView) ViewFinder.findChildViewById(view, id);
        if (bronzeText != null) {
            id = R.id.example_leaderboard_gold;
            NetflixTextView goldText = (NetflixTextView) ViewFinder.findChildViewById(view, id);
            if (goldText != null) {
                id = R.id.example_leaderboard_silver;
                NetflixTextView silverText = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                if (silverText != null) {
                    id = R.id.handle_education_card_title;
                    NetflixTextView titleText = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                    if (titleText != null) {
                        // Optional view; may be null in some layout variants.
                        NetflixTextView subtitleText = (NetflixTextView) ViewFinder.findChildViewById(view, R.id.leaderboard_card_subtitle);
                        // The root cast happens only once all four required views are found, so a
                        // missing view is reported by id before a wrong root class could raise
                        // ClassCastException.
                        return new LeaderboardBinding((NestedScrollView) view, bronzeText, goldText,
                                silverText, titleText, subtitleText);
                    }
                }
            }
        }
        // The subtitle lookup never sets id, so this error can name only bronze, gold, silver or
        // title, whichever was first to come back null in that order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final NestedScrollView getRootView() {
        return rootView;
    }
}
