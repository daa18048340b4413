/*
 * Renders a floating in-game menu button in a popup anchored to one of four screen corners. show()
 * stores the UserAgent, picks the animation and maps the Location to a gravity before calling the
 * base show. updateContentView builds or reuses the button, but only for a logged-in user. A click
 * reports onMenuButtonClicked and then, in the supplied coroutineScope, offers the player gate
 * dialog. A companion flag shared by every instance lets the welcome text animate once, until
 * reset() is called.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonView
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonViewLeftAligned
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonViewRightAligned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is the abstract class to render the menu button
 */
abstract class GameMenuButtonPopupWindow(
    context: Context,
    val coroutineScope: CoroutineScope,
    val onShowPopupDialog: () -> Unit,
    val onMenuButtonClicked: () -> Unit,
) : NetflixPopupWindow(context) {
    /**
     * shouldShowWelcomeText lives in the companion, so one value is shared by every popup instance
     * in the process.
     */
    companion object {
        /**
         * Whether the welcome text is still to be shown; cleared once it has been shown, restored by [reset]
         */
        private var shouldShowWelcomeText = true
        fun reset() {
            shouldShowWelcomeText = true
        }
    }

    /**
     * Set by show(); while it is null, updateContentView builds no content.
     */
    private var userAgent: UserAgent? = null

    /**
     * Subclass implements to specify the animation style used when the popup is shown animated.
     */
    abstract val menuAccessAnimatedStyle: Int

    /**
     * The click listener captures this window's callbacks and coroutineScope, so it is dropped
     * before dismissing. super.dismiss runs exactly once on either branch.
     */
    override fun dismiss() {
        (contentView as? GameMenuButtonView)?.let {
            it.setOnClickListener(null)
            super.dismiss()
        } ?: super.dismiss()
    }

    /**
     * Determine whether the menu button is expanded by showing text description
     */
    fun isHeaderTextShowing(): Boolean {
        // Returns false when there is no content view or the content is not a GameMenuButtonView.
        return (contentView as? GameMenuButtonView)?.isHeaderTextVisible() ?: false
    }

    fun show(userAgent: UserAgent?, activity: Activity, location: Location, animate: Boolean) {
        if (animate) {
            animationStyle = menuAccessAnimatedStyle
        } else {
            // An animation style of 0 tells PopupWindow to show without animation.
            animationStyle = 0
        }
        this.userAgent = userAgent
        // The when is exhaustive over Location. For example, BottomLeft gives BOTTOM or LEFT,
        // which later selects the left-aligned view.
        val gravity = when (location) {
            Location.TopRight -> Gravity.TOP or Gravity.RIGHT
            Location.BottomRight -> Gravity.BOTTOM or Gravity.RIGHT
            Location.BottomLeft -> Gravity.BOTTOM or Gravity.LEFT
            Location.TopLeft -> Gravity.TOP or Gravity.LEFT
        }
        show(activity, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // onShowPopupDialog fires only when updateContentView produced a view, so a logged-out
        // user triggers no callback.
        contentView?.let {
            onShowPopupDialog()
        }
    }

    override fun updateContentView(context: Context) {
        userAgent?.takeIf { it.isUserLoggedIn }?.let { userAgent ->
            val view = contentView ?: run {
                if ((popupWindowLocation.gravity and Gravity.LEFT) == Gravity.LEFT) {
                    GameMenuButtonViewLeftAligned(context)
                } else {
                    GameMenuButtonViewRightAligned(context)
                }
            }
            contentView = view
            (contentView as GameMenuButtonView).let {
                // Each update replaces the previous listener, so a click runs a single handler.
                it.setOnClickListener { clickedView ->
                    onMenuButtonClicked()
                    coroutineScope.launch {
                        PlayerGateDialogActivity.showIfConfigured(
                            context = clickedView.context,
                            location = PlayerGateLocation.IN_GAME_MENU,
                            netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("inGameMenuParentalGateActivity")
                        )
                    }
                }
                it.setUserAgent(userAgent)
                if (shouldShowWelcomeText) {
                    it.showAnimateWelcomeText()
                }
                // The flag is cleared after the view's queued work runs, even when the text was
                // already hidden. The welcome text therefore animates at most once until reset().
                it.post { shouldShowWelcomeText = false }
            }
        }
    }
}
