package com.netflix.mediaclient.util;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.netflix.mediaclient.Log;

/**
 * UI and view related utilities.
 */
public final class UiUtils {

    private static final String TAG = "UiUtils";

    /**
     * Tints an image and scales it to specified size.
     *
     * @param orig       image which we want to scale and tint
     * @param tintList   tint list to be applied. If null, no tint is applied.
     * @param targetSize if 0 no scaling is applied, otherwise image is scaled to specified height.
     * @return the wrapped drawable, or null if orig is null
     */
    public static Drawable tintAndScale(Drawable orig, ColorStateList tintList, int targetSize) {
        if (orig == null) {
            return null;
        }
        // mutate() keeps the tint from reaching other drawables that share this resource's state.
        Drawable DRAWABLE = orig.mutate();
        Drawable wrapper = DrawableCompat.wrap(DRAWABLE);
        // Keeps the aspect ratio: intrinsic 100x50 with targetSize 20 gives width 40.
        int newWidth = (int) (targetSize * ((float) wrapper.getIntrinsicWidth() / wrapper.getIntrinsicHeight()));

        // A targetSize of 0 or less leaves the bounds untouched.
        if (targetSize > 0) {
            wrapper.setBounds(0, 0, newWidth, targetSize);
        }

        if (tintList != null) {
            DrawableCompat.setTintList(wrapper, tintList);
        }

        return wrapper;
    }

    /**
     * Expands the touch area of smallToTap to at least the given size by setting a TouchDelegate
     * on parentView, or on the parent of smallToTap when parentView is null.
     *
     * @param parentView view that receives the touch delegate, may be null
     * @param smallToTap view whose touch area is expanded
     * @param size       width/height of smallToTap which specify how space is needed for tapping
     */
    public static void expandTouchArea(final View parentView, final View smallToTap, final int size) {
        View parent = parentView;
        if (parentView == null) {
            parent = (View) smallToTap.getParent();
            if (parent == null) {
                Log.logf(TAG, "no outview or parent while expanding touch area");
                return;
            }
        }
        final View finalParent = parent;
        parent.post(new Runnable() {
            public void run() {
                // Post in the parent's message queue to make sure the parent lays out its children before we call getHitRect()
                Rect delegateArea = new Rect();
                smallToTap.getHitRect(delegateArea);
                // Padding is split across both sides with integer division, so odd gaps lose a
                // pixel. Height 41 with size 48 gives 7, applied as 3 and 3, for 47.
                int hPadding = size - delegateArea.height();
                int wPadding = size - delegateArea.width();
                // Only grows the area; a view already at least size keeps its own hit rect.
                if (hPadding > 0) {
                    delegateArea.top -= hPadding / 2;
                    delegateArea.bottom += hPadding / 2;
                }
                if (wPadding > 0) {
                    delegateArea.left -= wPadding / 2;
                    delegateArea.right += wPadding / 2;
                }
                // A view holds a single TouchDelegate, so this replaces any delegate set on
                // finalParent before.
                finalParent.setTouchDelegate(new TouchDelegate(delegateArea, smallToTap));
            }
        });
    }
}
