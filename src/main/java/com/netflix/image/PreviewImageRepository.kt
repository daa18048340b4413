package com.netflix.image

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Default source in inspection mode, where GifImage draws a placeholder without calling it.
 */
internal class PreviewImageRepository : ImageRepository {
    override suspend fun fetchBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun loadGif(url: String): GifDrawable {
        TODO("Not yet implemented")
    }

    override suspend fun loadBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }
}
