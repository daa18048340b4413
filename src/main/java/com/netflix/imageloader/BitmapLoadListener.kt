/*
 * Bridges a Glide bitmap request to a suspended coroutine: GlideImageLoader.loadBitmap passes its
 * continuation here, and the request's outcome resumes it with the bitmap or with the
 * GlideException.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation

class BitmapLoadListener(private val continuation: Continuation<Bitmap>) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        continuation.resumeWith(Result.failure(e!!))
        // Returning false leaves the event unhandled, so Glide still notifies the request's target
        // as well.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        continuation.resumeWith(Result.success(resource!!))
        return false
    }
}
