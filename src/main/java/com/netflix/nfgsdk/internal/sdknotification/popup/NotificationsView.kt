package com.netflix.nfgsdk.internal.sdknotification.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.netflix.nfgsdk.R

abstract class NotificationsView : FrameLayout {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  /**
   * The caller's context is wrapped in a MaterialComponents theme, so resources resolved through
   * this view's context use that theme rather than the host's.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    ContextThemeWrapper(
      context,
      R.style.Theme_MaterialComponents_NoActionBar
    ),
    attrs,
    defStyleAttr
  ) {
    // 5dp in pixels, truncated to a whole pixel: at density 2.75, 13.75 becomes 13. Uses system
    // display metrics, not this context's.
    translationZ =
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt().toFloat()
    val shapeAppearanceModel = ShapeAppearanceModel()
      .toBuilder()
      .setAllCorners(
        CornerFamily.ROUNDED,
        context.getResources().getDimension(R.dimen.achievement_notification_corner_radius)
      )
      .build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    // Open methods are called from the constructor, so overrides run before subclass properties
    // are initialised and must not depend on them.
    shapeDrawable.setTint(getBackgroundColor())
    shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
    shapeDrawable.setElevation(
      TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
        .toInt()
        .toFloat()
    )
    // 1dp border truncated to whole pixels; FILL_AND_STROKE below draws both the fill and this
    // border.
    shapeDrawable.setStroke(
      TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
        .toInt()
        .toFloat(), getBackgroundBorderColor()
    )
    shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
    setBackground(shapeDrawable)
  }

  protected open fun getBackgroundColor(): Int {
    return ContextCompat.getColor(getContext(), R.color.hawkins_surface_background_color_dark_darktheme)
  }

  protected open fun getBackgroundBorderColor(): Int {
    return ContextCompat.getColor(getContext(), R.color.hawkins_surface_border_color_lighter)
  }

  /**
   * Animate to an in position (x=0, y=0) with a chance to have it animate from a starting offset.
   *
   * Note that startX and startY are translation offsets relative to the view's layout position,
   * e.g. if startX = -100 then the view starts 100 pixels left of its layout position. If the
   * parameters are null then it will start from the present position.
   */
  fun animationIn(
    animationDuration: Long,
    startX: Int? = null,
    startY: Int? = null,
    endListener: (() -> Unit)? = null
  ) {
    // A null offset keeps the current translation on that axis, so the view animates in from
    // wherever it is.
    if (startX != null) {
      this.translationX = startX.toFloat()
    }
    if (startY != null) {
      this.translationY = startY.toFloat()
    }
    this.visibility = View.VISIBLE

    // Make sure to cancel any existing animation to prevent them colliding
    this.animate().cancel()

    this.animate().apply {
      translationX(0f)
      translationY(0f)
      setInterpolator(AccelerateDecelerateInterpolator())
      setDuration(animationDuration)
      if (endListener != null) {
        setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // The animator is shared per view and keeps its listener, so it is cleared before
            // invoking to stop a later animation re-firing it.
            this@apply.setListener(null)
            endListener.invoke()
          }
        })
      }
    }.start()
  }

  /**
   * Animate the translation to the given X and Y (no scaling) over ``animationDuration``,
   * then hide the view.
   *
   * Calls end listener on completion.
   */
  fun animationOut(
    animationDuration: Long,
    endX: Int? = null,
    endY: Int? = null,
    endListener: (() -> Unit)? = null
  ) {
    // Make sure to cancel any existing animation to prevent them colliding
    this.animate().cancel()

    this.animate().apply {
      // A null end coordinate leaves that axis unanimated; with both null, only the duration
      // passes before hiding.
      if (endX != null) this.translationX(endX.toFloat())
      if (endY != null) this.translationY(endY.toFloat())
      setInterpolator(AccelerateDecelerateInterpolator())
      setDuration(animationDuration)
      setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // INVISIBLE keeps the view's layout space, unlike GONE.
          this@NotificationsView.visibility = View.INVISIBLE
          this@apply.setListener(null)
          endListener?.invoke()
        }
      })
    }.start()
  }
}
