/*
 * Drives a web bridge that shows social screens, and merges bridge status, view states and app
 * visibility into one stream of SocialViewEvent values for the UI. A load request runs at once
 * when the bridge status is READY; otherwise it is stored as a pending action, which the status
 * collector runs when READY arrives. Each load starts a 2-second spinner timer and a load timer
 * taken from bridge.loadTimeoutMillis(). An Opened or Closed view state, or an ERROR status,
 * cancels both timers. If neither is cancelled in time, the load timer emits error 8003. Three
 * collectors started in init share stateEvents and the two timer jobs.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.errors.DefaultErrorReporter
import com.netflix.games.social.errors.ErrorReporter
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.games.social.ui.webview.ViewName
import com.netflix.games.social.ui.webview.ViewState
import com.netflix.games.social.ui.webview.WebBridge
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.Logger
import com.netflix.mediaclient.android.app.visibilityFlow
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/* SocialWebViewViewModel.kt */
class SocialWebViewViewModel private constructor(
    private val bridge: WebBridge,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val errorReporter: ErrorReporter = DefaultErrorReporter()
) : ViewModel() {

    companion object : Logger("nf_SocialWebViewViewModel")

    /**
     * Every emit in this class uses tryEmit, which never suspends. With the default suspend
     * overflow it returns false and drops the event when a slow collector leaves the replay and
     * extra slots full. replay = 1 hands the latest event to a collector that subscribes later.
     */
    private val stateEvents: MutableSharedFlow<SocialViewEvent> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1)

    val stateFlow: SharedFlow<SocialViewEvent> = stateEvents.asSharedFlow()

    private val viewStates: Flow<ViewState> = bridge.viewStates()

    /**
     * Both jobs are replaced by the start methods and cancelled from the view-state and status
     * collectors, so they are shared across coroutines.
     */
    private var spinnerJob: Job? = null
    private var loadTimerJob: Job? = null

    /**
     * Holds at most one queued load, so a second loadView before READY replaces the first and only
     * the last request runs.
     */
    private var pendingAction: (() -> Unit)? = null

    private fun startSpinnerTimer() {
        Log.d(logTag, "setSpinnerTimer, show spinner if not ready in 2 seconds")
        // Cancelling first restarts the countdown: a LOADING status at t=0 and a loadView at
        // t=1.5s give ShowSpinner at t=3.5s, not at t=2s.
        spinnerJob?.cancel()
        spinnerJob = viewModelScope.launch(defaultDispatcher) {
            delay(2000)
            stateEvents.tryEmit(SocialViewEvent.ShowSpinner)
        }
    }

    private fun startLoadTimer() {
        Log.d(logTag, "set loading timer, show error if not loaded in 10 seconds")
        loadTimerJob?.cancel()
        // The error fires only if an Opened or Closed view state or an ERROR status has not
        // cancelled this job first.
        loadTimerJob = viewModelScope.launch(defaultDispatcher) {
            // Show error view if the view was not shown within the bridge's load timeout
            delay(bridge.loadTimeoutMillis())

            stateEvents.tryEmit(SocialViewEvent.ShowError(8003, ErrorSource.BRIDGE))
            errorReporter.report(8003)
        }
    }

    private fun performLoad(view: ViewName, playerId: String?) {
        Log.d(logTag, "loadSocialView: $view")
        // The handler catches exceptions thrown by the bridge calls inside this coroutine, stops
        // both timers and emits error 8002.
        viewModelScope.launch(mainDispatcher + CoroutineExceptionHandler { _, _ ->
            Log.e(logTag, "Failed to load a social view")
            loadTimerJob?.cancel()
            spinnerJob?.cancel()
            stateEvents.tryEmit(SocialViewEvent.ShowError(8002, ErrorSource.BRIDGE))
            errorReporter.report(8002)
        }) {
            when (view) {
                ViewName.HOME, ViewName.FRIENDS_LIST -> bridge.showMain()

                ViewName.PLAYER_ACTION -> {
                    // A null playerId only logs. The timers below still start, so without a later
                    // view state the load timer ends in error 8003.
                    playerId?.let { bridge.showPlayerAction(it) }
                        ?: Log.e("SdkBaseActivity","Player ID is missing for player action view")
                }

                ViewName.BLOCK_PLAYER -> {
                    playerId?.let { bridge.showBlockPlayer(it) }
                        ?: Log.e("SdkBaseActivity", "Player ID is missing for block player action view")
                }

                ViewName.REPORT_PLAYER -> {
                    playerId?.let { bridge.showReportPlayer(it) }
                        ?: Log.e("SdkBaseActivity","Player ID is missing for report player action view")
                }

                ViewName.PRIVACY_SETTINGS -> bridge.showPrivacySettings()

                ViewName.BLOCKED_PLAYERS -> bridge.showBlockedPlayers()
            }
        }
        // Clearing the pending action here means a queued load runs once, even if READY is emitted
        // again.
        pendingAction = null
        startSpinnerTimer()
        startLoadTimer()
    }

    init {
        viewModelScope.launch(defaultDispatcher) {
            bridge.status.collect { status ->
                Log.d(logTag, "socialWebBridgeStatus: $status")
                when (status) {
                    BridgeStatus.ERROR -> {
                        Log.d(logTag, "socialWebBridgeStatus: ERROR -- cancel loading jobs")
                        loadTimerJob?.cancel()
                        spinnerJob?.cancel()
                    }
                    BridgeStatus.LOADING -> {
                        Log.d(logTag, "socialWebBridgeStatus: LOADING -- setSpinnerTimer")
                        startSpinnerTimer()
                    }
                    BridgeStatus.READY -> {
                        Log.d(logTag, "socialWebBridgeStatus: READY load pending action if any")
                        // The action is read under the same lock that loadView uses to set it, and
                        // is invoked outside the lock; performLoad then clears it.
                        synchronized(this@SocialWebViewViewModel) { pendingAction }?.invoke()
                    }
                    // READY_FOR_INIT and NONE change nothing, so a pending action waits for READY.
                    BridgeStatus.READY_FOR_INIT ->
                        Log.d(logTag, "socialWebBridgeStatus: READY_FOR_INIT do nothing")
                    BridgeStatus.NONE -> Unit
                }
            }
        }
        viewModelScope.launch(defaultDispatcher) {
            viewStates.collect { state ->
                Log.d(logTag, "socialViewState: $state")
                when (state) {
                    ViewState.Opened -> {
                        loadTimerJob?.cancel()
                        spinnerJob?.cancel()
                        stateEvents.tryEmit(SocialViewEvent.ViewOpened)
                    }
                    ViewState.Closed -> {
                        loadTimerJob?.cancel()
                        spinnerJob?.cancel()
                        stateEvents.tryEmit(SocialViewEvent.ViewClosed)
                    }
                    is ViewState.Invalid -> stateEvents.tryEmit(SocialViewEvent.ViewInvalid(state.detail()))
                    is ViewState.Failed -> {
                        // Unlike Opened and Closed, the Invalid and Failed states leave both
                        // timers running, so a spinner or error 8003 can still follow.
                        stateEvents.tryEmit(
                            SocialViewEvent.ShowError(
                                state.code(),
                                state.detail()
                            )
                        )
                        errorReporter.report(state.code())
                    }
                    // Reset and Ignored leave the timers untouched; Reset is only forwarded to the
                    // UI.
                    ViewState.Reset -> stateEvents.tryEmit(SocialViewEvent.ViewReset)
                    ViewState.Ignored -> Unit
                }
            }
        }
        viewModelScope.launch(defaultDispatcher) {
            val visibilityProvider =
                NetflixPlatformProvider.netflixPlatformProperty?.services?.applicationVisibilityProvider
            // Without a visibility provider no AppBackgrounded event is ever emitted; the other
            // collectors keep running.
            if (visibilityProvider == null) {
                Log.e(logTag, "Failed to retrieve applicationVisibilityProvider")
            } else {
                // Only transitions to not visible (false) are handled
                visibilityFlow(visibilityProvider)
                    .filter { !it }
                    .collect {
                        Log.d(logTag, "App is in background - checking if webview should be reset")
                        stateEvents.tryEmit(SocialViewEvent.AppBackgrounded)
                    }
            }
        }
    }

    fun loadView(view: ViewName, playerId: String?) {
        // The READY check and the queueing share one lock with the READY handler's read. If READY
        // arrives after the check, the handler's read waits for this block to finish and finds the
        // action.
        val bridged = synchronized(this) {
            (bridge.status.value == BridgeStatus.READY).also { ready ->
                if (!ready) {
                    startSpinnerTimer()
                    pendingAction = { performLoad(view, playerId) }
                }
            }
        }
        if (!bridged) {
            Log.d(logTag, "activity requested loadView, bridge not ready, queue action and setSpinnerTimer")
            return
        }

        // This catch covers exceptions thrown while launching or starting timers; exceptions
        // inside the launched coroutine go to the handler in performLoad, and both paths report
        // 8002.
        try {
            performLoad(view, playerId)
        } catch (e: Exception) {
            Log.e(logTag, "Failed to load a social view")
            stateEvents.tryEmit(SocialViewEvent.ShowError(8002, ErrorSource.BRIDGE))
            errorReporter.report(8002)
        }
    }
}
