/*
 * Builds what the share sheet shows: the share text from the config's message and link, and a
 * preview image. The app icon is turned into a bitmap by drawableToBitmap, written as a PNG under
 * the cache folder, and handed out as a FileProvider content URI. Every failure along the way is
 * logged and gives null, never an exception.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** The share text and preview helpers of the share screen. */
object ShareContentHelper {

    @JvmStatic
    fun shareText(shareModalConfig: ShareModalConfig): String {
        val message = shareModalConfig.message.trim()
        val url = shareModalConfig.url.trim()
        // Message and link go on separate lines; trimming the joined text drops the line break
        // when either is blank, e.g. an empty message and "u" give "\nu", then "u".
        val joined = "$message\n$url"
        return joined.trim()
    }

    @JvmStatic
    fun shareIconUri(context: Context): Uri? {
        return try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, 0)
            val icon = pm.getApplicationIcon(appInfo)
            val bmp = drawableToBitmap(icon) ?: return null
            val dir = File(context.cacheDir, "images")
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "share_preview.png")
            // Each call reuses one file name, so the new icon replaces the last one written.
            if (file.exists()) file.delete()
            FileOutputStream(file).use { stream ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            // The authority must match a provider the app declares; a mismatch makes getUriForFile
            // throw, which the last catch turns into null.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("ShareUtils", "Package name not found", e)
            null
        } catch (e: IOException) {
            Log.e("ShareUtils", "Failed to write app icon to file", e)
            null
        } catch (e: Exception) {
            Log.e("ShareUtils", "Failed to retrieve app icon URI for share sheet", e)
            null
        }
    }

    /** The preview image shown in the share sheet: the app icon ([shareIconUri]). */
    @JvmStatic
    fun previewUri(context: Context): Uri? = shareIconUri(context)

    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                // Icons without a fixed size report -1 here, so -1 becomes 256, giving a 256 by
                // 256 bitmap.
                val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 256
                val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 256
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                // Bounds cover the whole canvas so the drawable is scaled to fill the bitmap.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bmp
            }
        } catch (e: Exception) {
            Log.e("ShareUtils", "Failed to convert drawable to bitmap", e)
            null
        }
    }
}
