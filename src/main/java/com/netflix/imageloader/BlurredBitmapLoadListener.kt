/*
 * Resumes the coroutine suspended in GlideImageLoader.loadBlurredBitmap: a ready bitmap, already
 * passed through BlurTransformation by that request, becomes a success, and a load failure resumes
 * it with the GlideException.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.Continuation

@Suppress("DEPRECATION")
class BlurredBitmapLoadListener(private val continuation: Continuation<Bitmap>) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        continuation.resumeWith(Result.failure(e!!))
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
        // False keeps Glide's default handling, so the target is still told the resource is ready.
        return false
    }
}
