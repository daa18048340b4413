/*
 * Shows a non-focusable, wrap-content popup at one of four screen corners of an activity, pushed
 * inward by a margin plus whichever is larger on each side: the display cutout inset or the system
 * bar inset. show() registers application-wide activity lifecycle callbacks once, records the
 * activity's hash code, computes the location, has the subclass refresh its content, then shows
 * the popup at once or after the content view attaches. dismiss() unregisters those callbacks and
 * clears the flag, so the next show() registers them again. Subclasses supply the content and may
 * override either margin.
 */
package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import com.netflix.mediaclient.android.app.ActivityLifecycleCallbacksAdapter
import com.netflix.mediaclient.util.InsetsUtil
import com.netflix.nfgsdk.R

abstract class NetflixPopupWindow(
    private val context: Context
) : PopupWindow() {
    // Dismisses the popup window when the activity it was shown on is destroyed,
    // or paused while finishing
    private val application: Application = context.applicationContext as Application
    private var registered = false
    /**
     * Stays -1 until the first show(); activities are matched by hashCode(), not by reference.
     */
    private var activityHash: Int = -1

    private val lifecycleCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity.hashCode() == activityHash) {
                dismiss()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity.isFinishing && activity.hashCode() == activityHash) {
                dismiss()
            }
        }
    }

    /**
     * Holds the gravity and the x/y offsets handed to showAtLocation; NONE, with -1 in all three
     * fields, marks "no location".
     */
    data class PopupWindowLocation(var gravity: Int, var x: Int, var y: Int) {
        companion object {
            val NONE = PopupWindowLocation(-1, -1, -1)

            fun createLocationWithMarginAndCutout(
                    gravity: Int,
                    verticalMargin: Int,
                    horizontalMargin: Int,
                    displayCutoutCompat: DisplayCutoutCompat?,
                    systemBarsInset: Insets?
            ): PopupWindowLocation {
                // Only the four exact corner combinations match, so a gravity such as plain
                // Gravity.TOP yields NONE. On each side the offset is the margin plus the larger
                // of the cutout inset and the bar inset, with a null bar inset counted as 0. For
                // example, TOP|RIGHT with both margins 16, right cutout 0, right bar 48, top
                // cutout 80 and top bar 24 gives x = 64 and y = 96.
                return when (gravity) {
                    Gravity.TOP or Gravity.LEFT -> {
                        val left = horizontalMargin + InsetsUtil.leftInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.left ?: 0)
                        val top = verticalMargin + InsetsUtil.topInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.top ?: 0)
                        PopupWindowLocation(gravity, left, top)
                    }
                    Gravity.TOP or Gravity.RIGHT -> {
                        PopupWindowLocation(gravity,
                            horizontalMargin + InsetsUtil.rightInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.right ?: 0),
                            verticalMargin + InsetsUtil.topInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.top ?: 0))
                    }
                    Gravity.BOTTOM or Gravity.LEFT -> {
                        PopupWindowLocation(gravity,
                            horizontalMargin + InsetsUtil.leftInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.left ?: 0),
                            verticalMargin + InsetsUtil.bottomInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.bottom ?: 0))
                    }
                    Gravity.BOTTOM or Gravity.RIGHT -> {
                        PopupWindowLocation(gravity,
                            horizontalMargin + InsetsUtil.rightInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.right ?: 0),
                            verticalMargin + InsetsUtil.bottomInset(displayCutoutCompat).coerceAtLeast(systemBarsInset?.bottom ?: 0))
                    }
                    else -> {
                        NONE
                    }
                }
            }
        }
    }

    protected var popupWindowLocation = PopupWindowLocation.NONE

    init {
        width = WRAP_CONTENT
        height = WRAP_CONTENT
        isFocusable = false
        animationStyle = R.style.SdkNotificationAnimation
    }

    override fun dismiss() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        registered = false
        super.dismiss()
    }

    /**
     * Unlike the vertical margin this one is public and receives the gravity, so an override can
     * vary it by side; the default ignores the gravity.
     */
    open fun getHorizontalMargin(gravity: Int): Int {
        return context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
    }

    protected open fun getVerticalMargin(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
    }

    protected abstract fun updateContentView(context: Context)

    fun show(
        activity: Activity,
        gravity: Int = Gravity.TOP or Gravity.RIGHT
    ) {
        // Registration happens only while the flag is clear, so repeated show() calls add no
        // duplicate callbacks.
        if (!registered) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            registered = true
            activityHash = activity.hashCode()
        }

        val verticalMargin = getVerticalMargin()
        val horizontalMargin = getHorizontalMargin(gravity)
        val displayCutout = InsetsUtil.displayCutout(activity)
        val systemBarsInset = InsetsUtil.systemBarsInsets(activity)

        popupWindowLocation = PopupWindowLocation.createLocationWithMarginAndCutout(gravity,
            verticalMargin,
            horizontalMargin,
            displayCutout,
            systemBarsInset)

        // always update content view before showing
        updateContentView(activity)
        // Reassigned on every call, so a second show() on another activity makes the callbacks
        // track the new activity even though registration was skipped.
        activityHash = activity.hashCode()

        // The !! throws if the activity has no content view yet.
        val anchor = activity.findViewById<View>(android.R.id.content)!!
        if (anchor.isAttachedToWindow) {
            showAtLocation(anchor, popupWindowLocation.gravity, popupWindowLocation.x, popupWindowLocation.y)
        } else {
            // The listener removes itself after the first attach; it reads popupWindowLocation at
            // attach time, so a later show() that rewrites the location first changes where this
            // pending show lands.
            anchor.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        showAtLocation(anchor, popupWindowLocation.gravity, popupWindowLocation.x, popupWindowLocation.y)
                        anchor.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
        }
    }
}
