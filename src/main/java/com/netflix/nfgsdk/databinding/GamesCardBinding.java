/*
 * Binds a card layout rooted in a NestedScrollView, exposing its title. bind requires the subtitle
 * and title views, in that order, and throws a NullPointerException naming the first one missing.
 * The illustration is looked up without that check and may be stored as null.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class GamesCardBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    private final NetflixTextView subtitle;

    @NonNull
    public final NetflixTextView title;

    /**
     * Null when no child of the root holds games_illustration; it is private, so nothing outside
     * this class reads it.
     */
    @Nullable
    private final NetflixImageView illustration;

    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private GamesCardBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView subtitle,
                             @NonNull NetflixTextView title, @Nullable NetflixImageView illustration) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.illustration = illustration;
    }

    @NonNull
    public static GamesCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.games_catalog_card_subtitle;
            NetflixTextView subtitle = ViewFinder.findChildView(rootView, id);
            if (subtitle != null) {
                id = R.id.games_catalog_card_title;
                NetflixTextView title = ViewFinder.findChildView(rootView, id);
                if (title != null) {
                    // This optional lookup does not touch id, since the required checks are
                    // already done and no failure can follow.
                    NetflixImageView illustration = ViewFinder.findChildView(rootView, R.id.games_illustration);
                    return new GamesCardBinding((NestedScrollView) rootView, subtitle, title, illustration);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
