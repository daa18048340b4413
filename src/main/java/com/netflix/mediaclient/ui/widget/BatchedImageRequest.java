/*
 * Collects every ImageContainer waiting on one image Request, so one request can serve several
 * waiters and is cancelled once the last waiter leaves; it also carries the response bitmap and
 * any error.
 */
package com.netflix.mediaclient.ui.widget;

import android.graphics.Bitmap;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.LinkedList;

public class BatchedImageRequest {
    public Bitmap mResponseBitmap;
    private final Request<?> request;
    private VolleyError error;
    public final LinkedList<ImageContainer> mContainers = new LinkedList<>();

    public BatchedImageRequest(Request<?> request, ImageContainer container) {
        this.request = request;
        this.mContainers.add(container);
    }

    public void addContainer(ImageContainer container) {
        this.mContainers.add(container);
    }

    /**
     * Returns true when the removal leaves the list empty and the request has been cancelled; for
     * example, with two containers the first removal returns false and the second cancels and
     * returns true.
     */
    public boolean removeContainerAndCancelIfNecessary(ImageContainer container) {
        this.mContainers.remove(container);
        if (this.mContainers.size() == 0) {
            this.request.cancel();
            return true;
        }
        return false;
    }

    public void setError(VolleyError error) {
        this.error = error;
    }

    public VolleyError getError() {
        return this.error;
    }

    public Request.ResourceLocationType getResourceLocationType() {
        return this.request.getResourceLocationType();
    }
}
