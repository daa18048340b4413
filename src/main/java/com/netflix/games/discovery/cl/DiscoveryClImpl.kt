/*
 * Records game discovery analytics by building Presented, Selected, Navigate, NavigationLevel and
 * CrossPlatformSharedMetadata events and passing them to Logger, while network errors go through a
 * ClErrorReporter. Two pieces of instance state control repetition. presentedInfos drops repeat
 * box-art presentations of equal TrackingInfo values until clearPresented empties it. viewLogged
 * lets logPresentedOnce log only once for the life of the instance.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClErrorReporter
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.LogTag
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class DiscoveryClImpl : DiscoveryCl {
    /**
     * Duplicates are found through TrackingInfo equals and hashCode. For GameTrackingInfo every
     * field counts, so two infos that differ only in requestId are two separate presentations.
     */
    private val presentedInfos = mutableSetOf<TrackingInfo>()
    private var viewLogged = AtomicBoolean(false)
    private val clLogger = DefaultClLogger()
    private val metricLogger = ClErrorReporter(clLogger)

    override fun onPresented(trackingInfo: TrackingInfo) {
        // add returns false when an equal info is already stored, so repeat calls log nothing
        // until clearPresented runs.
        if (presentedInfos.add(trackingInfo)) {
            Presented(AppView.boxArt, false, trackingInfo).let { Logger.logEvent(it) }
        }
    }

    override fun newRequestId(): String = UUID.randomUUID().toString()

    fun logSelected(view: AppView, commandValue: CommandValue) {
        Selected(view, null, commandValue, null).let {
            Logger.logEvent(it)
        }
    }

    override fun logGameDetailsNavigation(trackingInfo: TrackingInfo) {
        val clLevel1 = Navigate(AppView.gameDetails, null, CommandValue.ViewGameDetailsCommand, trackingInfo).run {
            Logger.startSession(this)
        }
        val clLevel2 = NavigationLevel(AppView.gameDetails, trackingInfo).run {
            Logger.startSession(this)
        }
        // The sessions are ended innermost first, the reverse of the order in which they were
        // started. The Selected event that follows is logged only after both sessions are closed.
        Logger.endSession(clLevel2)
        Logger.endSession(clLevel1)
        Selected(AppView.boxArt, null, CommandValue.ViewGameDetailsCommand, trackingInfo).let {
            Logger.logEvent(it)
        }
    }

    fun logLaunchOrInstall(trackingInfo: TrackingInfo, isLaunch: Boolean) {
        // One flag picks the view and the command together. For example, false gives
        // gameInstallButton with GameInstallCommand.
        val view: AppView = if (isLaunch) AppView.gameLaunchButton else AppView.gameInstallButton
        val command: CommandValue = if (isLaunch) CommandValue.GameLaunchCommand else CommandValue.GameInstallCommand
        Selected(view, null, command, trackingInfo).let { Logger.logEvent(it) }
    }

    override fun logSelect(trackingInfo: TrackingInfo) {
        Selected(AppView.boxArt, null, CommandValue.SelectCommand, trackingInfo).let { Logger.logEvent(it) }
    }

    override fun logSharedMetadata(trackingInfo: TrackingInfo, position: String) {
        CrossPlatformSharedMetadata(position, trackingInfo).let { Logger.logEvent(it) }
    }

    fun logButtonPresented(trackingInfo: TrackingInfo, isLaunch: Boolean) {
        val view = if (isLaunch) AppView.gameLaunchButton else AppView.gameInstallButton
        // This box-art Presented event skips the presentedInfos check, so it is logged on every
        // call, even for an info that onPresented already recorded.
        Presented(AppView.boxArt, false, trackingInfo).let { Logger.logEvent(it) }
        Presented(view, false, trackingInfo).let { Logger.logEvent(it) }
    }

    override fun logNetworkError(clientVisibleMessage: String, throwable: Throwable?) {
        // The error is reported as ErrorType.network with a prefixed message. For example,
        // "timeout" becomes "GameDiscoveryNetworkError: timeout".
        metricLogger.logError(ErrorType.network, "GameDiscoveryNetworkError: $clientVisibleMessage", "Unknown")
    }

    override fun clearPresented() {
        // Only the per-info set is reset. viewLogged keeps its value, so logPresentedOnce stays
        // silent after its first call.
        presentedInfos.clear()
    }

    fun logPresentedOnce(view: AppView) {
        // compareAndSet changes false to true atomically, so only one caller, even across threads,
        // gets past this check.
        if (!viewLogged.compareAndSet(false, true)) return
        Presented(view, false, null).let { Logger.logEvent(it) }
    }


    companion object : LogTag("DiscoveryClImpl")
}
