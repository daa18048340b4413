/*
 * Supplies loaders for one activity: every read of imageLoader builds a new GlideImageLoader.
 */
package com.netflix.imageloader

import android.app.Activity

class ActivityImageLoaderProvider(private val activity: Activity) : ImageLoaderProvider {
    override val imageLoader: ImageLoader
        get() = GlideImageLoader(activity)
}
