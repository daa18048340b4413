/*
 * Turns WebView lifecycle, bridge, alert and error callbacks into CL discrete events and session
 * starts or ends, all sent through a ClLogger. Every event reads three things at the moment of the
 * call: the session reference shared in the companion object, the fixed screenName, and tracking
 * info built from the app's foreground state and the network provider. onInitialization,
 * onOpenView and onWebViewPresented start a session on the logger and return it. That session is
 * closed by passing it back to onSessionEnded, onSessionCanceled, onSessionFailed or
 * onSessionFailedWithCode. Companion helpers map integer error codes to ErrorReason and
 * ErrorDetails.
 */
package com.netflix.games.social.logging

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.webview.AlertClosed
import com.netflix.cl.model.event.discrete.game.webview.AlertPresented
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageSent
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.webview.InitializationRestart
import com.netflix.cl.model.event.discrete.game.webview.UnrecoverableError
import com.netflix.cl.model.event.discrete.game.webview.WebBridgeInit
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.game.webview.Initialization
import com.netflix.cl.model.event.session.action.game.webview.OpenView
import com.netflix.cl.model.event.session.game.webview.WebViewPresentation
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.games.GamesAppContext
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.network.ConnectivityNetworkStateProvider
import com.netflix.games.network.NetworkStateProvider
import com.netflix.games.social.network.SystemMetricsLoggerDelegate
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewInitConfig
import com.netflix.games.social.ui.webview.WebViewRequest
import com.netflix.games.social.ui.webview.WebViewScreen
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.TrackingInfoUtils

import org.json.JSONObject

/**
 * CL event logger for WebView events
 */
class WebViewEventLogger private constructor(private val logger: ClLogger,
                                  private val screenName: String,
                                  private val networkState: NetworkStateProvider
                                  ) : WebViewEventListener {

    /**
     * The public no-arg constructor wires in a ClLoggerImpl, a fixed string as screenName, and a
     * connectivity-based network provider built from the application context. The private primary
     * constructor takes all three as parameters.
     */
    constructor() : this(
        ClLoggerImpl(),
        "1.10.2",
        ConnectivityNetworkStateProvider(GamesAppContext.applicationContext())
    )

    companion object {
        // This lives in the companion, so it is shared by every instance. Events read it when they
        // are logged, so anything logged before updateSessionRef is called, or after it is set to
        // null, carries a null session reference.
        private var sessionRef: Long? = null

        // Replaces the reference for all loggers at once, and passing null clears it.
        fun updateSessionRef(id: Long?) {
            sessionRef = id
        }

        // A null code and any code without a branch fall back to invalidState. For example, 8007
        // gives timedOut, while 8006 has no branch and gives invalidState.
        private fun errorReason(errorCode: Int?): ErrorReason {
            return if (errorCode == null) ErrorReason.invalidState
            else when(errorCode) {
                8000 -> ErrorReason.initializationError
                8001 ->  ErrorReason.unrecoverableError
                8002 -> ErrorReason.failedToLoad
                8003 -> ErrorReason.didNotReceiveURLLoaded
                8004 -> ErrorReason.missingAutoLoginToken
                8005 -> ErrorReason.didNotReceiveWebBridgeReady
                8007 -> ErrorReason.timedOut
                else -> {
                    ErrorReason.invalidState
                }
            }
        }

        // Looks the code up in the registry name map and uses "UNKNOWN_ERROR" when it is absent.
        // For example, an unregistered 1234 yields errorString "UNKNOWN_ERROR" with "1234" as the
        // code string.
        private fun errorDetails(errorCode: Int) : ErrorDetails {
            val errorString = SystemMetricsLoggerDelegate.ErrorCodes.Registry.errorNames()[errorCode] ?: "UNKNOWN_ERROR"
            return ErrorDetails(errorString, "$errorCode", true, null, null)
        }
    }

    /**
     * restartInfo logs both the ordinal and the name of a reason, so reordering these entries
     * changes the logged codes. NAVIGATED_HOME, for example, is logged with code 4.
     */
    enum class RestartReason : EntryPoint.Source {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE
    }

    // base tracking info merged with the restart reason, if any
    private fun restartInfo(restartReason: RestartReason?) : TrackingInfo? {
        // Copies the base info into a new JSONObject through its string form, so the merge does
        // not touch the original. When baseInfo returns null, the merge starts from an empty
        // object.
        val merged = baseInfo()?.let { JSONObject(it.toString()) } ?: JSONObject()
        // A null reason gives an empty object, so the result is just the base info.
        val restart = restartReason?.let {
            TrackingInfoUtils.toTrackingInfo(JSONObject().apply {
                put("restartReasonCode", it.ordinal)
                put("restartReasonName", it.name)
            })
        }?.let { JSONObject(it.toString()) } ?: JSONObject()
        // Restart keys are written after the base keys, so on a name clash the restart value wins.
        restart.keys().forEach { key -> merged.put(key, restart.get(key)) }
        return TrackingInfoUtils.toTrackingInfo(merged)
    }

    private fun baseInfo() : TrackingInfo? {
        // The app counts as foregrounded only when every link of the nullable chain is present and
        // isForeground returns true. Any null link, such as an unavailable platform, is logged as
        // backgrounded.
        val foregrounded = if (NetflixPlatformProvider.netflixPlatformProperty?.platformServices()?.appLifecycle()?.isForeground() == true) {
            AppStateType.foregrounded
        } else {
            AppStateType.backgrounded
        }
        // This is built fresh on every call, so each event reflects the app and network state at
        // the moment it is logged.
        return TrackingInfoUtils.toTrackingInfo(JSONObject().apply {
            put("appState", foregrounded)
            put("networkAvailable", networkState.available())
            put("networkConstrained", networkState.constrained())
            put("networkCellular", networkState.cellular())
        })
    }

    // log error without starting a session
    override fun onSocialApiError(errorCode: Int) {
        // Logs an ErrorOccurred of type socialApi with no extra details. No session is started or
        // ended; the event only carries the current sessionRef.
        logger.logDiscreteEvent(ErrorOccurred(
            null,
            errorReason(errorCode),
            ErrorType.socialApi,
            null,
            null,
            errorDetails(errorCode),
            sessionRef,
            screenName,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null,
            baseInfo()
        ))
    }

    /**
     * Uses the same fields as onSocialApiError but is logged as an UnrecoverableError event.
     */
    override fun onUnrecoverableError(errorCode: Int) {
        logger.logDiscreteEvent(UnrecoverableError(
            null,
            errorReason(errorCode),
            ErrorType.socialApi,
            null,
            null,
            errorDetails(errorCode),
            sessionRef,
            screenName,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null,
            baseInfo()
        ))
    }

    /**
     * Like onSocialApiError, except the caller's details go into the fourth slot unchanged.
     */
    override fun onError(errorCode: Int, details: Any?) {
        logger.logDiscreteEvent(ErrorOccurred(
            null,
            errorReason(errorCode),
            ErrorType.socialApi,
            details,
            null,
            errorDetails(errorCode),
            sessionRef,
            screenName,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null,
            baseInfo()
        ))
    }

    /**
     * Builds an Initialization session, starts it on the logger and returns the same object, so
     * the caller can end it later.
     */
    override fun onInitialization(): Session {
        return Initialization(
            sessionRef,
            AppView.webView,
            NetflixPlatformProvider.gamePlaySessionId,
            null,
            screenName,
            null,
            baseInfo()
        ).also {logger.startSession(it)}
    }

    /**
     * Each config item is turned into a string, and the results are logged as an array.
     */
    override fun onWebBridgeInit(webViewInitConfig: WebViewInitConfig) {
        logger.logDiscreteEvent(
            WebBridgeInit(
                webViewInitConfig.items().map { it.toString() }.toTypedArray(),
                sessionRef,
                screenName,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null)
        )
    }

    /**
     * The when is an expression over a nullable enum, so it must stay exhaustive: a new
     * WebViewScreen value will not compile without a branch. The three player sheets all map to
     * gameSocialInGamePlayerCard, and a null request or null screen maps to webView.
     */
    override fun onOpenView(webViewRequest: WebViewRequest?): Session =
        OpenView(
            sessionRef,
            AppView.webView,
            null,
            when (webViewRequest?.screen()) {
                WebViewScreen.ACTION_SHEET -> AppView.gameSocialInGamePlayerCard
                WebViewScreen.BLOCK_PLAYER_SHEET -> AppView.gameSocialInGamePlayerCard
                WebViewScreen.BLOCKED_LIST -> AppView.gameSocialBlockedPlayersList
                WebViewScreen.FRIENDS_LIST -> AppView.gameSocialFriendsList
                WebViewScreen.PRIVACY_SETTINGS -> AppView.privacySettings
                WebViewScreen.REPORT_PLAYER_SHEET -> AppView.gameSocialInGamePlayerCard
                null -> AppView.webView
            },
            NetflixPlatformProvider.gamePlaySessionId,
            webViewRequest,
            screenName,
            baseInfo()
        ).also {logger.startSession(it)}

    /**
     * Starts a presentation session with no request or target view, and returns it for a later end
     * call.
     */
    override fun onWebViewPresented(): Session =
        WebViewPresentation(
            sessionRef,
            NetflixPlatformProvider.gamePlaySessionId,
            screenName,
            AppView.webView,
            baseInfo()
        ).also {logger.startSession(it)}

    /**
     * Ends the given [session].
     */
    override fun onSessionEnded(session: Session) {
        // Wraps the session in SessionEnded before handing it to the logger. The canceled and
        // failed variants below differ only in the wrapper they use.
        logger.endSession(SessionEnded(session))
    }

    override fun onSessionCanceled(session: Session) {
        logger.endSession(SessionCanceled(session))
    }

    override fun onSessionFailed(session: Session) {
        // Marks the session as failed without any error string.
        logger.endSession(ActionFailed(session, null))
    }

    override fun onSessionFailedWithCode(session: Session, errorCode: Int) {
        // Only the registry name of the code is passed, so an unregistered code is logged as
        // "UNKNOWN_ERROR" and the number itself is not included.
        logger.endSession(ActionFailed(
            session,
            errorDetails(errorCode).errorString
        ))
    }

    /**
     * Uses restartInfo instead of baseInfo, so the reason's ordinal and name are logged alongside
     * the app and network state. A null reason logs only the base state.
     */
    override fun onInitializationRestart(reason: RestartReason?) {
        logger.logDiscreteEvent(
            InitializationRestart(
                sessionRef,
                screenName,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
                restartInfo(reason)
            ))
    }

    /**
     * A null alertId is logged as -1, and the alert payload is logged as a JSONObject.
     */
    override fun onAlertPresented(webViewAlert: WebViewAlert) {
        logger.logDiscreteEvent(AlertPresented(
            sessionRef,
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            screenName,
            webViewAlert.alertId?.toLong() ?: -1L,
            JSONObject(webViewAlert.payload),
            AppView.webView,
            false,
            baseInfo()
        ))
    }

    /**
     * This overload is for alerts known only by a numeric id. The id fills both the second and
     * fifth slots, and the payload is logged as an empty JSONObject.
     */
    override fun onAlertPresented(id: Long) {
        logger.logDiscreteEvent(AlertPresented(
            sessionRef,
            id,
            NetflixPlatformProvider.gamePlaySessionId,
            screenName,
            id,
            JSONObject(),
            AppView.webView,
            false,
            baseInfo()
        ))
    }

    /**
     * CANCEL maps to cancel and CONFIRM maps to confirm, and the command is always
     * WebViewAlertCloseCommand. As with the alert id above, a missing alertId becomes -1.
     */
    override fun onAlertClosed(webViewAlert: WebViewAlert, alertType: AlertType) {
        logger.logDiscreteEvent(AlertClosed(
            sessionRef,
            null,
            NetflixPlatformProvider.gamePlaySessionId,
            when(alertType) {
                AlertType.CANCEL -> AlertActionType.cancel
                AlertType.CONFIRM -> AlertActionType.confirm
            },
            screenName,
            webViewAlert.alertId?.toLong() ?: -1L,
            JSONObject(webViewAlert.payload),
            AppView.webView,
            null,
            CommandValue.WebViewAlertCloseCommand,
            baseInfo()
        ))
    }

    /**
     * Logged with direction nativeToWeb, and the outgoing request object is logged next to its
     * message id.
     */
    override fun onBridgeMessageSent(messageId: String, bridgeMessage: WebViewRequest?) {
        logger.logDiscreteEvent(
            BridgeMessageSent(
            messageId,
            bridgeMessage,
            BridgeMessageDirection.nativeToWeb,
            sessionRef,
            screenName,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null,
            baseInfo()
        ))
    }

    /**
     * Logged with direction webToNative. Only the message id is recorded; there is no payload in
     * the second slot.
     */
    override fun onBridgeMessageReceived(messageId: String) {
        logger.logDiscreteEvent(
            BridgeMessageReceived(
            messageId,
            null,
            BridgeMessageDirection.webToNative,
            sessionRef,
            screenName,
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null,
            baseInfo()
        ))
    }
}
