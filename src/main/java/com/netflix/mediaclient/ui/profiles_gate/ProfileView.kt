package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.netflix.games.views.ViewBinder as ViewLookup
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * Inflated from profile_view into itself; the JvmOverloads constructors let it be built from code
 * with only a Context, as the profiles gate does, or from XML.
 */
internal class ProfileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with this view as root attaches the children directly here, which is what the
   * bindView lookups below search by id.
   */
  init {
    // Inflate the profile layout inside of the Profile view
    LayoutInflater.from(context)
      .inflate(R.layout.profile_view, this)
  }

  // Profile View is announced as a button
  override fun getAccessibilityClassName(): CharSequence {
    // The whole card is the click target, so talkback should treat it as one button.
    return Button::class.java.name
  }

  // Profile name
  val profileName by ViewLookup.bindView<NetflixTextView>(this, R.id.profile_name)

  // Profile handle
  val profileHandle by ViewLookup.bindView<NetflixTextView>(this, R.id.profile_handle)

  // Profile handle container
  val profileHandleContainer by ViewLookup.bindView<LinearLayout>(this, R.id.profile_handle_container)

  // Profile handle icon
  val profileHandleIcon by ViewLookup.bindView<NetflixImageView>(this, R.id.icon_handle)

  // Profile avatar
  val avatar by ViewLookup.bindView<NetflixImageView>(this, R.id.avatar)

  // Profile lock icon
  val pinLock by ViewLookup.bindView<NetflixImageView>(this, R.id.avatar_pin_lock)
}
