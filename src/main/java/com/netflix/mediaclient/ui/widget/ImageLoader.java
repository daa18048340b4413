package com.netflix.mediaclient.ui.widget;

import com.netflix.android.volley.Response;

/**
 * The image loads ImageContainer and BatchedImageRequest serve: one shared request per image, a
 * container per caller.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Told of the image a container waits for, or of the load's error. */
    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer response, boolean isImmediate);
    }
}
