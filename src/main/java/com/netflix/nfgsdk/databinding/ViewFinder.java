package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    // Looks up the id below each direct child of root; returns null if root is no ViewGroup or nothing matches
    public static <T extends View> T findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;

        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            // The cast is unchecked, so a view of another type fails with ClassCastException where
            // the caller assigns it.
            @SuppressWarnings("unchecked")
            T view = (T) group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }

        return null;
    }

    // Looks up the id anywhere below root (root included); null when nothing matches
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return find(root, id);
    }
}
