/*
 * Resumes the coroutine suspended in GlideImageLoader.loadDrawable once Glide settles the drawable
 * request, with the decoded drawable on success or the GlideException on failure.
 */
package com.netflix.imageloader

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation

class DrawableLoadListener(private val continuation: Continuation<Drawable>) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        continuation.resumeWith(Result.failure(e!!))
        // Returning false lets Glide go on to notify the target of the failure as well.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        continuation.resumeWith(Result.success(resource!!))
        return false
    }
}
