/*
 * Inflates the achievement notification layout into itself and exposes title and body text
 * properties. Each setter stores the value, copies it into its bound text view, and hides that
 * view when the value is null.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.netflix.games.views.ViewBinder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * Notification to share achievements or batched achievements with users.
 */
internal class AchievementNotificationView @JvmOverloads constructor(
// Attributes
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NotificationsView(context, attrs, defStyle) {

    private val bodyView: NetflixTextView by ViewBinder.bindView(this, R.id.body)

    private val titleView: NetflixTextView by ViewBinder.bindView(this, R.id.title)

    init {
        // Inflating in init puts the bound title and body views in place before either setter can
        // use them.
        LayoutInflater.from(context).inflate(R.layout.achievement_notifications, this)
    }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
            // Null collapses the view with GONE; an empty string still leaves it visible.
            titleView.visibility = if (value == null) GONE else VISIBLE
        }

    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
            bodyView.visibility = if (value == null) GONE else VISIBLE
        }
}
