/*
 * Checks the image loader against a real PNG in the activity's cache, a 4 by 3 bitmap written when
 * the test class is constructed. Native graphics mode makes the encoding and decoding of bitmaps
 * real. load starts the suspend call on the test thread, then pumps the main looper until the call
 * completes or ten seconds pass, so callbacks posted to the looper can finish it.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideImageLoaderTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val file = File(activity.cacheDir, "art.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun loadsBitmapThroughGlide() {
        // getCompleted throws if the call is still unfinished at the deadline, which fails the
        // test instead of letting it hang.
        val bitmap = load { loadBitmap(file.path) }.getCompleted()
        assertEquals(4, bitmap.width)
        assertEquals(3, bitmap.height)
    }

    @Test
    fun blurFailsOnAndroid12AndLaterInsteadOfHanging() {
        val result = load { loadBlurredBitmap(file.path) }
        // The blurred load must end with UnsupportedOperationException before the deadline, rather
        // than staying incomplete.
        assertTrue(result.getCompletionExceptionOrNull() is UnsupportedOperationException)
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> load(block: suspend ImageLoader.() -> T): Deferred<T> {
        val loader = ImageLoader.create(activity)
        // Unconfined with UNDISPATCHED runs the block on this thread up to its first suspension,
        // so the loader call has started before the loop below.
        val result = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { loader.block() }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass runs everything queued on the main looper, then sleeps 10 ms. The loop exits
        // on completion or after 10 seconds, and the deferred is returned either way.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }
}
