/*
 * Implements ImageLoader on Glide by turning each callback-based request into a suspending call.
 * Each method suspends with suspendCoroutine, builds a request bound to the activity, attaches a
 * listener that resumes the continuation, and submits it; the returned future is discarded, so
 * results arrive only through the listener. Anything thrown while building or submitting the
 * request is caught and resumes the caller with that exception instead.
 */
package com.netflix.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import com.bumptech.glide.Glide

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GlideImageLoader(private val activity: Activity) : ImageLoader {
    /**
     * The coroutine resumes from the listener callback once Glide finishes the load, or with the
     * failure when the request cannot be started.
     */
    override suspend fun loadBitmap(url: String): Bitmap = suspendCoroutine { continuation ->
        runCatching {
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .listener(BitmapLoadListener(continuation))
                .submit()
        }.onFailure(continuation::resumeWithException)
    }

    /**
     * Same flow as loadBitmap, but without asBitmap, so Glide decodes to a Drawable.
     */
    override suspend fun loadDrawable(url: String): Drawable = suspendCoroutine { continuation ->
        runCatching {
            Glide.with(activity)
                .load(url)
                .listener(DrawableLoadListener(continuation))
                .submit()
        }.onFailure(continuation::resumeWithException)
    }
    override suspend fun loadBlurredBitmap(url: String): Bitmap = suspendCoroutine { continuation ->
        runCatching {
            // Thrown inside runCatching, so on API 31 and up the caller resumes with this
            // exception before any request starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
            }

                Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .transform(BlurTransformation(activity))
                    .listener(BlurredBitmapLoadListener(continuation))
                    .submit()
        }.onFailure(continuation::resumeWithException)
    }
}
