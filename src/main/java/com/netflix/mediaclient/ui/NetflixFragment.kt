/*
 * Sets a full-screen blurred box-shot background that matches the device's current orientation,
 * either under Compose content or on a classic Activity window or View. The composable picks a
 * bundled asset path and draws it with UrlImage beneath its content. The two setSDKBackground
 * extensions load the same asset through Glide into a BackgroundTargets target. Both Glide paths
 * fall back to R.drawable.default_background: the request sets it as the error drawable, and the
 * listener also starts a second load of it into a fresh target when the first load fails.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.image.UrlImage
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.BackgroundTargets
import com.netflix.nfgsdk.R

private const val TAG = "NetflixFragment_TAG"

/**
 * Draws the image as the first child of the Box, so content() is laid out on top of it;
 * fillMaxSize is added to the caller's modifier, so the container takes all the space its parent
 * allows.
 */
@Composable
fun NetflixContainerWithSDKBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Reading LocalConfiguration recomposes this on configuration changes, and remember, keyed on
    // orientation, recomputes the path only when orientation changes: rotating from portrait to
    // landscape switches to the landscape asset, while any non-landscape value, including
    // undefined, gets the portrait one.
    val configuration = LocalConfiguration.current

    // Determine the background URL based on orientation
    val backgroundUrl = remember(configuration.orientation) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "file:///android_asset/BlurredBoxShot_Landscape.jpg"
        } else {
            "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        UrlImage(
            model = backgroundUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = {},
            contentScale = ContentScale.FillBounds
        )

        // Content
        content()
    }
}


/**
 * Puts the orientation-matching asset on this activity's window as its background.
 */
fun Activity.setSDKBackground() {

    // Only exceptions thrown while building or starting the request are caught here; load and
    // decode failures arrive later through onLoadFailed.
    try {
        // Using the application context means the request is not paused or cleared with this
        // activity's lifecycle.
        val  requestManager = Glide.with(applicationContext)
        requestManager.load(
            if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                "file:///android_asset/BlurredBoxShot_Landscape.jpg"
            else
                "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        )
            .error(R.drawable.default_background)
            .fallback(R.drawable.default_background)
            .addListener(object : RequestListener<Drawable> {
                // Logs the failure, then issues a separate request for the default drawable into a
                // new target for the same activity, reusing this request manager.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(TAG, "onLoadFailed: $e", e)

                    // Still load fallback, just in case
                    requestManager
                        .load(R.drawable.default_background)
                        .into(BackgroundTargets.ActivityBackgroundTarget(this@setSDKBackground))

                    return true // returning true prevents Glide from handling error UI
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide deliver the drawable to the target, which applies
                    // it as the background.
                    return false
                }
            })
            .into(
                BackgroundTargets.ActivityBackgroundTarget(this)
            )

    } catch (e: Exception) {
        Log.e(TAG, "setSDKBackground: Exception while loading game background in SDK",e)
    }
}

/**
 * Follows the same flow as the Activity version, but sets this view's background and reads
 * orientation from the view's context.
 */
fun View.setSDKBackground() {

    try {
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity hosting
        // the view.
        val  requestManager = Glide.with(this)

        requestManager.load(
            if(context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                "file:///android_asset/BlurredBoxShot_Landscape.jpg"
            else
                "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        )
            .error(R.drawable.default_background)
            .fallback(R.drawable.default_background)
            .addListener(object : RequestListener<Drawable> {
                // On failure it loads the default drawable into a new target for this view instead
                // of the window.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(TAG, "onLoadFailed: $e", e)

                    // Still load fallback, just in case
                    requestManager
                        .load(R.drawable.default_background)
                        .into(BackgroundTargets.ViewBackgroundTarget(this@setSDKBackground))

                    return true // returning true prevents Glide from handling error UI
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(
                BackgroundTargets.ViewBackgroundTarget(this)
            )

    } catch (e: Exception) {
        Log.e(TAG, "setSDKBackground: Exception while loading game background in SDK",e)
    }
}
