/*
 * Abstracts where loaders come from; Factory.create always returns an ActivityImageLoaderProvider
 * wrapping the given activity.
 */
package com.netflix.imageloader

import android.app.Activity

interface ImageLoaderProvider {
    val imageLoader: ImageLoader

    companion object Factory {
        fun create(activity: Activity): ImageLoaderProvider {
            return ActivityImageLoaderProvider(activity)
        }
    }

}
