/*
 * Glide hands each loaded drawable to one of two targets. One target sets the drawable as a view's
 * background, and the other sets it as an activity window's background. Both pass onResourceReady
 * through applyBackground. Both leave the current background in place when the load is cleared.
 */
package com.netflix.mediaclient.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netflix.mediaclient.Log

/** Glide targets that set a loaded drawable as a view's or an activity window's background. */
class BackgroundTargets {
    class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable?>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            applyBackground(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        protected fun applyBackground(
            resource: Drawable,
            transition: Transition<in Drawable?>?
        ) {
            // The background is assigned at once on the calling thread. Unlike the window target,
            // there is no lifecycle check.
            view.background = resource
        }
    }

    class ActivityBackgroundTarget(private val activity: Activity) : CustomTarget<Drawable?>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            applyBackground(resource, transition)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        protected fun applyBackground(
            resource: Drawable,
            transition: Transition<in Drawable?>?
        ) {
            try {
                // Posting to the UI thread lets any caller change the window. The finishing and
                // destroyed check runs when the runnable executes, so a window torn down in the
                // meantime is left untouched.
                activity.runOnUiThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.window.setBackgroundDrawable(resource)
                    }
                }
            } catch (exception: Exception) {
                Log.e("SafeWindowBackgroundTarget", "Failed to set window background", exception)
            }
        }

        companion object
    }
}
