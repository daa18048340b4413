/*
 * Shows, hides and tracks one floating game menu button popup per activity, keyed by the
 * activity's hashCode. show checks the user agent synchronously, then launches showWindow on the
 * main dispatcher, which reuses the holder when the location is unchanged or else dismisses it and
 * builds a new popup. hide and the activity lifecycle callbacks go through hideWindow, which
 * dismisses the popup and marks its holder not showing. The query methods read the holder map and
 * answer only for holders marked showing.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowBottomAligned
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameMenuButtonManager constructor(
    private val sdkUILogger: SdkUICL,
    application: Application,
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + CoroutineName("GameMenuButtonManager"),
) : GameMenuButtonInfoProvider, CoroutineScope {
    /**
     * Set by every show call with a non-null user agent, even a logged-out one, and handed to each
     * later popup show.
     */
    private var userAgent: UserAgent? = null
    /**
     * Written only inside coroutines on the main dispatcher; the query methods read it directly on
     * the caller's thread.
     */
    private val holders = mutableMapOf<Int, GamesMenuPopupWindowHolder>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            // A finishing activity is cleaned up at pause. The cleanup launched again on destroy
            // then finds no holder, so hideWindow does nothing.
            override fun onActivityPaused(activity: Activity) {
                if (activity.isFinishing) {
                    cleanUpGameMenuPopupWindow(activity.hashCode())
                }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                cleanUpGameMenuPopupWindow(activity.hashCode())
            }
        })
    }

    private fun cleanUpGameMenuPopupWindow(key: Int) {
        // Hides before removing, because hideWindow looks up the holder by key and needs it still
        // present.
        launch {
            hideWindow(key)
            holders.remove(key)
        }
    }

    private suspend fun hideWindow(key: Int) {
        withContext(Dispatchers.Main) {
            // A missing key dismisses and logs nothing. The holder is kept as a copy, so a later
            // show at the same location reuses this popup.
            holders[key]?.apply {
                gameMenuButtonPopupWindow.dismiss()
                holders[key] = copy(isShowing = false)
                sdkUILogger.logHideNetflixAccessButtonApi()
            }
        }
    }

    private suspend fun showWindow(activity: Activity, location: Location, isFromFtue: Boolean = true) {
        withContext(Dispatchers.Main) {
            val key = activity.hashCode()
            var holder = holders[key]
            // A missing holder gives a null location, which never equals the non-null argument.
            // For example, a holder at BottomRight shown again at TopLeft is dismissed and
            // replaced by a top-aligned popup.
            if (holder?.location == location) {
                holder = holder.copy(isShowing = true)
            } else {
                if (holder != null) {
                    hideWindow(key)
                }
                // The popup's scope takes the manager's context with a fresh SupervisorJob that
                // has no parent, so its coroutines are not children of the manager's job.
                holder = GamesMenuPopupWindowHolder(
                    gameMenuButtonPopupWindow =
                        createGamesMenuPopupWindow(
                            activity,
                            CoroutineScope(coroutineContext + SupervisorJob()),
                            location,
                            sdkUILogger
                        ),
                    isShowing = true,
                    location = location
                )
            }
            holders[key] = holder

            // Runs for both reused and new holders. isFromFtue is always true here because show
            // never passes it.
            holder.gameMenuButtonPopupWindow.show(userAgent, activity, location, isFromFtue)
        }
    }

    private fun createGamesMenuPopupWindow(
        activity: Activity,
        scope: CoroutineScope,
        location: Location,
        uicl: SdkUICL
    ): GameMenuButtonPopupWindow = when (location) {
        // Only the two bottom locations get the bottom-aligned popup; every other Location falls
        // to the top-aligned one.
        Location.BottomRight, Location.BottomLeft -> GameMenuButtonPopupWindowBottomAligned(
            activity = activity,
            scope = scope,
            gamesMenuCallback = { uicl.logGamesMenuButtonClicked() },
            networkErrorCallback = { uicl.logNetworkErrorShown() }
        )
        else ->
            GameMenuButtonPopupWindowTopAligned(
                activity = activity,
                scope = scope,
                gamesMenuCallback = { uicl.logGamesMenuButtonClicked() },
                networkErrorCallback = { uicl.logNetworkErrorShown() }
            )
    }

    fun clearAll() {
        GameMenuButtonPopupWindow.reset()
        // Keys are copied first because each launched cleanup removes its entry from the map.
        holders.keys.toList().forEach(::cleanUpGameMenuPopupWindow)
    }

    override fun getLocation(activity: Activity): Location? {
        return holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.location
    }

    /**
     * Returns an all-zero Rect when no holder is showing. Example: a content view at (100, 40)
     * with size 60×60 gives left 100, top 40, right 160, bottom 100.
     */
    override fun getRectOnScreen(activity: Activity): Rect {
        val rect = Rect()

        holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.gameMenuButtonPopupWindow
            ?.apply {
                val absoluteLocation = IntArray(2)
                contentView.getLocationOnScreen(absoluteLocation)

                rect.left = absoluteLocation[0]
                rect.top = absoluteLocation[1]
                rect.right = absoluteLocation[0] + contentView.width
                rect.bottom = absoluteLocation[1] + contentView.height
            }

        return rect
    }

    fun hide(activity: Activity): NetflixResult<Unit> {
        val key = activity.hashCode()

        // Success is returned before the dismiss runs, and also when this activity has no popup.
        launch {
            hideWindow(key)
        }

        return NetflixResult.withData(Unit)
    }

    /**
     * Returns false when there is no holder or it is marked hidden.
     */
    override fun isWelcomeMessageShowing(activity: Activity): Boolean {
        return holders[activity.hashCode()]
            ?.takeIf { it.isShowing }
            ?.gameMenuButtonPopupWindow
            ?.isHeaderTextShowing()
            ?: false
    }

    /**
     * Resets only the popup class's shared state; holders and open popups stay as they are.
     */
    fun reset() {
        GameMenuButtonPopupWindow.reset()
    }

    /**
     * A null user agent or a logged-out user gives error -3 and shows nothing. Otherwise the API
     * call is logged and success is returned before the popup appears.
     */
    fun show(userAgent: UserAgent?, activity: Activity, location: Location) = when {
        userAgent != null -> {
            this.userAgent = userAgent

            if (userAgent.isUserLoggedIn) {
                sdkUILogger.logShowNetflixAccessButtonApi()

                launch {
                    showWindow(activity, location)
                }

                NetflixResult.withData(Unit)
            } else {
                NetflixResult.withError(-3)
            }
        }
        else -> NetflixResult.withError(-3)
    }

    /**
     * Immutable; show and hide replace the map entry with a copy instead of mutating it.
     */
    data class GamesMenuPopupWindowHolder(
        val gameMenuButtonPopupWindow: GameMenuButtonPopupWindow,
        val isShowing: Boolean,
        val location: Location
    )
}
