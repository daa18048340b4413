package com.netflix.mediaclient.ui.game.menubutton.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R

/**
 * The Netflix menu button shown over the game: the Netflix mark and, beside it, a header text
 * that greets the player by profile name for a few seconds ([showAnimateWelcomeText]).
 */
abstract class GameMenuButtonView(context: Context) : LinearLayout(context) {
    protected val button: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_game_menu_button)
        contentDescription = context.getString(R.string.game_menu_button_a11y)
    }

    protected val headerText: TextView = TextView(context).apply {
        visibility = GONE
        setTextColor(0xFFFFFFFF.toInt())
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.game_menu_button_background)
    }

    /** The welcome text names the profile the player plays as. */
    fun setUserAgent(userAgent: UserAgent) {
        val name = userAgent.currentProfile?.profileName.orEmpty()
        headerText.text = context.getString(R.string.game_menu_button_welcome, name)
    }

    fun isHeaderTextVisible(): Boolean = headerText.visibility == VISIBLE

    /** Shows the welcome text, then folds it away after [WELCOME_TEXT_MS]. */
    fun showAnimateWelcomeText() {
        headerText.visibility = VISIBLE
        postDelayed({ headerText.visibility = GONE }, WELCOME_TEXT_MS)
    }

    companion object {
        const val WELCOME_TEXT_MS = 3_000L
    }
}

/** The menu button on the left of the screen: the mark first, the text to its right. */
class GameMenuButtonViewLeftAligned(context: Context) : GameMenuButtonView(context) {
    init {
        addView(button)
        addView(headerText)
    }
}

/** The menu button on the right of the screen: the text first, the mark to its right. */
class GameMenuButtonViewRightAligned(context: Context) : GameMenuButtonView(context) {
    init {
        addView(headerText)
        addView(button)
    }
}
