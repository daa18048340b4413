/*
 * Holds one caller's view of an image load: the bitmap once set, the listener, the URL and the
 * cache key. cancelRequest withdraws this container from the batched request stored under that key
 * in one of two maps of BatchedImageRequest, and removes the map entry once no containers remain.
 */
package com.netflix.mediaclient.ui.widget;

import android.graphics.Bitmap;

import java.util.HashMap;

public class ImageContainer {
    public static final int UNDEFINED_INT = -1;
    private final String cacheKey;
    public Bitmap mBitmap;
    public final ImageLoader.ImageListener mListener;
    private final String requestUrl;
    private final HashMap<String, BatchedImageRequest> requests;
    private final HashMap<String, BatchedImageRequest> inFlightRequests;

    public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageLoader.ImageListener listener, HashMap<String, BatchedImageRequest> requests, HashMap<String, BatchedImageRequest> inFlightRequests) {
        this.mBitmap = bitmap;
        this.requestUrl = requestUrl;
        this.cacheKey = cacheKey;
        this.mListener = listener;
        this.requests = requests;
        this.inFlightRequests = inFlightRequests;
    }

    public void cancelRequest() {
        // Without a listener the method returns at once and neither map is touched.
        if (this.mListener == null) {
            return;
        }
        // A batch found in requests is handled alone: its entry is removed only if the batch
        // cancelled itself, and inFlightRequests is not checked.
        BatchedImageRequest request = this.requests.get(this.cacheKey);
        if (request != null) {
            if (request.removeContainerAndCancelIfNecessary(this)) {
                this.requests.remove(this.cacheKey);
            }
            return;
        }
        BatchedImageRequest inFlightRequest = this.inFlightRequests.get(this.cacheKey);
        if (inFlightRequest != null) {
            inFlightRequest.removeContainerAndCancelIfNecessary(this);
            // Checking the size directly gives the same result as the return value; for example,
            // one remaining container leaves the entry in place.
            if (inFlightRequest.mContainers.size() == 0) {
                this.inFlightRequests.remove(this.cacheKey);
            }
        }
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    @Override
    public String toString() {
        Bitmap bitmap = this.mBitmap;
        // A missing bitmap is reported as -1 for width, height and byte count, the same value as
        // UNDEFINED_INT.
        int x = bitmap == null ? -1 : bitmap.getWidth();
        Bitmap bitmap2 = this.mBitmap;
        int y = bitmap2 == null ? -1 : bitmap2.getHeight();
        Bitmap bitmap3 = this.mBitmap;
        int byteCount = bitmap3 == null ? -1 : bitmap3.getAllocationByteCount();
        return "ImageContainer [mBitmap=" + this.mBitmap + ", x=" + x + ", y=" + y + ", byteCount=" + byteCount + ", mCacheKey=" + this.cacheKey + ", mRequestUrl=" + this.requestUrl + "]";
    }
}
