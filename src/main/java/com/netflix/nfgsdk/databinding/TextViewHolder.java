/*
 * Wraps a single view that must itself be a NetflixTextView; bind checks for null, casts it, and
 * stores the same object as both the root and textView.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

public final class TextViewHolder {
    @NonNull
    private final NetflixTextView rootView;

    @NonNull
    public final NetflixTextView textView;

    @NonNull
    public NetflixTextView getRoot() {
        return rootView;
    }

    private TextViewHolder(@NonNull NetflixTextView rootView, @NonNull NetflixTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static TextViewHolder bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // A view of any other type throws ClassCastException here.
        NetflixTextView textView = (NetflixTextView) rootView;
        return new TextViewHolder(textView, textView);
    }
}
