/*
 * Two popup views for social notifications, both inflated from the same social_notification
 * layout. The single-player view fills its avatar, title and body. The grouped view hides the
 * avatar and title and shows only a body text. Each property setter stores the value and pushes it
 * straight into its view, so callers fill a view by assigning properties after it is constructed.
 */
package com.netflix.games.social.d

import android.content.Context
import android.view.LayoutInflater
import com.netflix.games.views.ViewBinder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** A social notification about one player: their avatar, the notification's text and their name. */
class SingleUserNotificationView(context: Context) : NotificationsView(context) {
    private val avatarView: NetflixImageView by ViewBinder.bindView(this, R.id.avatar)
    private val titleView: NetflixTextView by ViewBinder.bindView(this, R.id.title)
    private val bodyView: NetflixTextView by ViewBinder.bindView(this, R.id.body)

    /**
     * Inflating into this view attaches the layout's children, which the bound views above are
     * looked up among.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.social_notification, this)
    }

    /**
     * The value, null included, is passed to showImage as it is.
     */
    var avatarUrl: String? = null
        set(value) {
            field = value
            avatarView.showImage(value)
        }

    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
        }
}

/** A social notification about several players: only the counted text. */
class GroupedNotificationView(context: Context) : NotificationsView(context) {
    private val bodyView: NetflixTextView by ViewBinder.bindView(this, R.id.body)

    init {
        LayoutInflater.from(context).inflate(R.layout.social_notification, this)
        // GONE removes the avatar and title from layout so they take no space; the safe calls skip
        // a view the layout does not have.
        findViewById<NetflixImageView>(R.id.avatar)?.visibility = GONE
        findViewById<NetflixTextView>(R.id.title)?.visibility = GONE
    }

    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
        }
}
