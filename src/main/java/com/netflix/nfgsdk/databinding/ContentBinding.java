/*
 * Binds an inflated layout whose root is a NestedScrollView to typed fields, so callers resolve
 * its child views once instead of looking them up repeatedly. bind casts the root, fetches six
 * required children through ViewFinder.findChildViewById in a fixed order, and either constructs
 * the binding or throws a NullPointerException naming the first id whose lookup returned null.
 * After construction the object is only read: the public fields hand out the views and getRootView
 * returns the root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ContentBinding {
    /**
     * Holds the same object as scrollView, since bind passes the cast root view for both.
     */
    private final NestedScrollView rootView;
    private NestedScrollView scrollView;
    private ConstraintLayout content;
    public final NetflixTextView header;
    private NetflixImageView logo;
    public final NetflixTextButton primaryButton;
    public final NetflixTextButton secondaryButton;
    public final NetflixTextButton signOutButton;
    public final NetflixTextView subHeader;
    /**
     * Parameters take signOutButton and subHeader before secondaryButton, unlike the field order;
     * the three buttons share one type, so a reordered argument list at the bind call would
     * compile and silently swap them.
     */
    private ContentBinding(NestedScrollView rootView,
                           NestedScrollView scrollView,
                           ConstraintLayout content,
                           NetflixTextView header,
                           NetflixImageView logo,
                           NetflixTextButton primaryButton,
                           NetflixTextButton signOutButton,
                           NetflixTextView subHeader,
                           NetflixTextButton secondaryButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.content = content;
        this.header = header;
        this.logo = logo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.signOutButton = signOutButton;
        this.subHeader = subHeader;
    }
    public static ContentBinding bind(View view) {
        // Cast before any lookup, so a root of another class fails with ClassCastException instead
        // of the missing-view error.
        NestedScrollView scrollView = (NestedScrollView) view;
        // id is reassigned before every lookup so that, once a null check fails, it still holds
        // the id that was not found, for the error message below.
        int id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
        if (content != null) {
            id = R.id.header;
            NetflixTextView header = (NetflixTextView) ViewFinder.findChildViewById(view, id);
            if (header != null) {
                id = R.id.logo;
                NetflixImageView logo = (NetflixImageView) ViewFinder.findChildViewById(view, id);
                if (logo != null) {
                    id = R.id.primary_button;
                    NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                    if (primaryButton != null) {
                        id = R.id.secondary_button;
                        NetflixTextButton secondaryButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                        if (secondaryButton != null) {
                            id = R.id.signOut;
                            NetflixTextButton signOutButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                            if (signOutButton != null) {
                                id = R.id.sub_header;
                                NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildViewById(view, id);
                                if (subHeader != null) {
                                    return new ContentBinding((NestedScrollView) view, scrollView, content, header, logo,
                                            primaryButton, signOutButton, subHeader, secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checks stop at the first null in source order, so if content and header are found but
        // logo is not, id is R.id.logo and only logo is named even when later views are absent
        // too.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final NestedScrollView getRootView() {
        return rootView;
    }
}
