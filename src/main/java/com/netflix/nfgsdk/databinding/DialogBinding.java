/*
 * Binds a dialog layout whose root is a ConstraintLayout, exposing its title, message and two
 * action buttons as typed fields. bind fetches five required children through
 * ViewFinder.findChildViewById, stopping at the first null and throwing a NullPointerException
 * that names that id; otherwise it builds the binding once, and getRootLayout returns the root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class DialogBinding {
    private final ConstraintLayout rootLayout;
    private Guideline centerGuideline;
    public final TextView messageTextView;
    public final NetflixTextButton primaryActionButton;
    /**
     * Refers to the root view itself rather than a child, so it is the same object as rootLayout.
     */
    private ConstraintLayout containerLayout;
    public final NetflixTextButton secondaryActionButton;
    public final TextView titleTextView;
    private DialogBinding(ConstraintLayout rootLayout,
                          Guideline centerGuideline,
                          TextView messageTextView,
                          NetflixTextButton primaryActionButton,
                          ConstraintLayout containerLayout,
                          NetflixTextButton secondaryActionButton,
                          TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.centerGuideline = centerGuideline;
        this.messageTextView = messageTextView;
        this.primaryActionButton = primaryActionButton;
        this.containerLayout = containerLayout;
        this.secondaryActionButton = secondaryActionButton;
        this.titleTextView = titleTextView;
    }
    /**
     * Lookup order is centerGuideline, messageTextView, primaryActionButton,
     * secondaryActionButton, titleTextView; id tracks the current one so the failure path below
     * can report it.
     */
    public static DialogBinding bind(View view) {
        int id = R.id.centerGuideline;
        Guideline centerGuideline = (Guideline) ViewFinder.findChildViewById(view, id);
        if (centerGuideline != null) {
            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewFinder.findChildViewById(view, id);
            if (messageTextView != null) {
                id = R.id.primaryActionButton;
                NetflixTextButton primaryActionButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                if (primaryActionButton != null) {
                    // The root cast runs only after the first three lookups succeed, so a root of
                    // the wrong class surfaces here as ClassCastException, not as the missing-view
                    // error.
                    ConstraintLayout containerLayout = (ConstraintLayout) view;
                    id = R.id.secondaryActionButton;
                    NetflixTextButton secondaryActionButton = (NetflixTextButton) ViewFinder.findChildViewById(view, id);
                    if (secondaryActionButton != null) {
                        id = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewFinder.findChildViewById(view, id);
                        if (titleTextView != null) {
                            return new DialogBinding((ConstraintLayout) view, centerGuideline, messageTextView,
                                    primaryActionButton, containerLayout, secondaryActionButton, titleTextView);
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup; with every view present except titleTextView, id is
        // R.id.titleTextView and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
