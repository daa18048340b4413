/*
 * Turns a decoded bitmap into a half-size, white-tinted, blurred copy for Glide requests built by
 * GlideImageLoader.loadBlurredBitmap. transform takes a half-size ARGB_8888 bitmap from Glide's
 * pool, blurInto draws the source into it scaled down and lays the tint over it, and blurBitmap
 * runs a RenderScript blur that writes back into that same bitmap. Each of these three steps
 * throws UnsupportedOperationException on API level 31 (Android 12) and above, so the effect is
 * available only below that level.
 */
package com.netflix.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

@Suppress("DEPRECATION")
class BlurTransformation(private val context: Context) : BitmapTransformation() {

    /**
     * Blurs in place with radius 20 (ScriptIntrinsicBlur accepts up to 25) and returns the same
     * bitmap it was given; the finally block releases the RenderScript context, allocations and
     * script whether or not the blur succeeds.
     */
    @Throws(RSRuntimeException::class)
    private fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        var rsContext: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var scriptBlur: ScriptIntrinsicBlur? = null
        try {
            rsContext = RenderScript.create(context)
            rsContext.setMessageHandler(RenderScript.RSMessageHandler())
            input = Allocation.createFromBitmap(rsContext, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(rsContext, input.getType())
            scriptBlur = ScriptIntrinsicBlur.create(rsContext, Element.U8_4(rsContext))
            scriptBlur.setInput(input)
            scriptBlur.setRadius(20f)
            scriptBlur.forEach(output)
            output.copyTo(bitmap)
            return bitmap
        } finally {
            rsContext?.destroy()
            input?.destroy()
            output?.destroy()
            scriptBlur?.destroy()
        }
    }
    /**
     * Synchronized on this instance, so concurrent transforms that share one BlurTransformation
     * run one at a time. A null source returns the target untouched, and a RenderScript failure
     * returns the tinted but unblurred bitmap.
     */
    @Synchronized
    private fun blurInto(
        context: Context,
        toBlur: Bitmap?,
        blurred: Bitmap,
        color: Int
    ): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        if (toBlur == null) return blurred

        // Draw the source at half size and tint it before blurring in place
        Canvas(blurred).apply {
            // The target is half the source's size, so halving the canvas makes the whole source
            // fit: a 400x300 source lands exactly on a 200x150 target.
            scale(0.5f, 0.5f)
            val paint = Paint()
            paint.flags = Paint.FILTER_BITMAP_FLAG
            drawBitmap(toBlur, 0f, 0f, paint)
            // Draws white at alpha 90 of 255 over the scaled image, lightening it before the blur.
            drawColor(color)
        }

        return try {
            blurBitmap(context, blurred)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
            blurred
        }
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        val result: Bitmap = pool.get(
            (toTransform.width * 0.5f).toInt(), (toTransform.height * 0.5f).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val blurred = blurInto(this.context, toTransform, result, Color.argb(90, 255, 255, 255))
        return BitmapResource.obtain(blurred, pool)?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed string, so it is the same for every instance.
        messageDigest.update("blur transformation".toByteArray())
    }
}
