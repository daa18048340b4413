/*
 * Binds a paged interstitial card: a ViewPager2 with its TabLayout, plus back, close, done and
 * primary buttons. bind requires all six views and looks them up below the root's children in a
 * fixed order, back button first and primary button last. The first one not found ends the search
 * and is named in the thrown NullPointerException. When all are present, the root is cast to
 * CardView and the six views become public fields.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class InterstitialBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NetflixTextButton backButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final NetflixTextButton doneButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NetflixTextButton primaryButton;

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private InterstitialBinding(@NonNull CardView rootView, @NonNull NetflixTextButton backButton,
                                @NonNull ImageButton closeButton, @NonNull NetflixTextButton doneButton,
                                @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
                                @NonNull NetflixTextButton primaryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.primaryButton = primaryButton;
    }

    /**
     * The nesting means later lookups run only after earlier ones succeed; with the pager missing,
     * id is R.id.interstitial_pager and the tab layout is never searched for.
     */
    @NonNull
    public static InterstitialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            NetflixTextButton backButton = ViewFinder.findChildView(rootView, id);
            if (backButton != null) {
                id = R.id.closeButton;
                ImageButton closeButton = ViewFinder.findChildView(rootView, id);
                if (closeButton != null) {
                    id = R.id.done_button;
                    NetflixTextButton doneButton = ViewFinder.findChildView(rootView, id);
                    if (doneButton != null) {
                        id = R.id.interstitial_pager;
                        ViewPager2 pager = ViewFinder.findChildView(rootView, id);
                        if (pager != null) {
                            id = R.id.interstitial_tab_layout;
                            TabLayout tabLayout = ViewFinder.findChildView(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.primary_button;
                                NetflixTextButton primaryButton = ViewFinder.findChildView(rootView, id);
                                if (primaryButton != null) {
                                    // The cast to CardView happens only after all six lookups
                                    // pass, and throws ClassCastException if the root is another
                                    // type.
                                    return new InterstitialBinding((CardView) rootView, backButton,
                                            closeButton, doneButton, pager, tabLayout,
                                            primaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of missingId; getResourceName turns the stored int id into
        // its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
