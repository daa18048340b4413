/*
 * Holds the social screens' shared state and updates it from UI events: a selected profile, a
 * block dialog state, a report dialog state, and a per-player map of action states. UI events
 * reach eventHandler, which sends each SocialEvent to a private action and passes any other event
 * to the base handler. CL events reach clEventHandler, which forwards SocialClEvent variants to
 * the logger. Friend, block, report and invite actions all run through runSocialAction, which
 * marks the action Loading, calls the repo in viewModelScope and stores the final state. Profile,
 * block and report loads each keep one Job, which a newer load or a clear cancels.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.logging.ClEventConverter
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.ReportedPlayer
import com.netflix.games.social.ui.viewmodel.events.SocialClEvent
import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.games.social.ui.viewmodels.events.SocialActionEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Abstract, so subclasses supply the AppView for BaseViewModel and can override the result hooks
 * and the clear methods.
 */
abstract class SocialViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val logger: SocialLogger,
) : BaseViewModel(view) {
    /**
     * Idle until loadProfile runs; clearProfile sets it back to Idle.
     */
    private val _profile = MutableStateFlow<UiState<PlayerProfile>>(UiState.Idle)
    /**
     * Returns the mutable flow itself, not a read-only view, so subclasses can write the profile
     * state; loadProfile writes its result through it.
     */
    protected val profileFlow get() = _profile
    /**
     * Pairs the AppView that opened the block sheet with that sheet's profile state;
     * AppView.UNKNOWN to Idle is the closed state that clearBlock restores.
     */
    private val _blockState = MutableStateFlow<Pair<AppView, UiState<PlayerProfile>>>(AppView.UNKNOWN to UiState.Idle)
    private val _reportState = MutableStateFlow<Pair<AppView, UiState<PlayerProfile>>>(AppView.UNKNOWN to UiState.Idle)
    /**
     * Holds the latest loadProfile coroutine; loadProfile and clearProfile cancel it before
     * changing the profile state.
     */
    private var profileJob: Job? = null

    /**
     * Each read wraps the same backing flow, so collectors see every write made to the private
     * flows.
     */
    val profile: StateFlow<UiState<PlayerProfile>> get() = _profile.asStateFlow()
    val blockState: StateFlow<Pair<AppView, UiState<PlayerProfile>>> get() = _blockState.asStateFlow()
    val reportState: StateFlow<Pair<AppView, UiState<PlayerProfile>>> get() = _reportState.asStateFlow()

    /**
     * Lazy, so repo.sessionId() is read once, when the handler is first used; every event except
     * Close then logs that same id.
     */
    val clEventHandler: ClEventHandler by lazy {
        object : ClEventHandler {
            private val sessionId: String = repo.sessionId()
            override fun onClEvent(event: ClEvent) {
                // Events that are not social events are ignored here
                if (event is SocialClEvent) {
                    // The variant fields pass to the logger by position. View differs: it logs
                    // this model's own view and converts event.id through ClEventConverter.
                    when (event) {
                        is SocialClEvent.Close -> logger.logClose(
                            event.first,
                            event.second
                        )

                        is SocialClEvent.Action -> logger.logAction(
                            sessionId,
                            event.first,
                            event.second,
                            event.third,
                            event.fourth
                        )

                        is SocialClEvent.Dismiss -> logger.logDismiss(
                            sessionId,
                            event.first,
                            event.second,
                            event.third
                        )

                        is SocialClEvent.Open -> logger.logOpen(
                            sessionId,
                            event.first,
                            event.second,
                            event.third
                        )

                        is SocialClEvent.Tap -> logger.logTap(
                            sessionId,
                            event.first,
                            event.second,
                            event.third
                        )

                        is SocialClEvent.View -> logger.logView(
                            sessionId,
                            view,
                            ClEventConverter.convert(event.id),
                            event.source,
                            event.kind
                        )
                    }
                }
            }
        }
    }

    /**
     * Every event is reported to onEventResult exactly once: true after a social event is
     * dispatched here, false after the base handler takes it.
     */
    private val eventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            if (event is SocialEvent) {
                when (event) {
                    is SocialEvent.AcceptInvite -> acceptIncomingInvite(
                        name = event.name,
                        resetOnSuccess = event.resetOnSuccess
                    )

                    is SocialEvent.DeclineInvite -> declineIncomingInvite(
                        name = event.name,
                        resetOnSuccess = event.resetOnSuccess
                    )

                    // Only posts ScreenEvent.Close through clearMetrics; no pending-action or
                    // profile state changes.
                    SocialEvent.ClearMetrics -> clearMetrics()
                    is SocialEvent.SendInvite -> sendFriendInvite(
                        name = event.name,
                        resetOnSuccess = event.resetOnSuccess
                    )

                    is SocialEvent.RemoveFriend -> removeFriend(name = event.name)
                    is SocialEvent.LoadProfile -> loadProfile(name = event.name)
                    is SocialEvent.ReloadProfile -> loadProfile(name = event.name)
                    is SocialEvent.RetryProfile -> clearProfile(event.retry, event.onClose)
                    is SocialEvent.PendingActionError -> {
                        // runSocialAction attaches this event to its error dialog, so handling it
                        // removes that player's entry for the failed action.
                        clearPendingAction(
                            name = event.name,
                            action = event.action
                        )
                    }

                    is SocialEvent.ShowBlockConfirmation -> showBlockedProfile(
                        profile = event.profile,
                        view = event.view
                    )

                    is SocialEvent.BlockPlayer -> blockPlayer(name = event.name)
                    is SocialEvent.RetryBlock -> clearBlock(event.retry, event.onClose)
                    is SocialEvent.UnblockPlayer -> unblockPlayer(
                        name = event.name,
                        resetOnSuccess = event.resetOnSuccess
                    )

                    is SocialEvent.ShowReportConfirmation -> showReportedProfile(
                        profile = event.profile,
                        view = event.view
                    )

                    is SocialEvent.ReportPlayer -> reportPlayer(player = event.player)
                    is SocialEvent.RetryReport -> clearReport(event.retry, event.onClose)
                }
                // The return keeps social events away from the base handler below.
                onEventResult(true, event)
                return
            }
            // Non-social events go to the base class's own handler, not to this override, which
            // avoids a loop back into this handler.
            super@SocialViewModel.uiEventHandler().onUiEvent(event)
            onEventResult(false, event)
        }
    }

    /** Called once a social action has finished; [flag] is true when it succeeded. */
    protected open fun onActionResult(flag: Boolean, event: SocialActionEvent) {}

    /** Called after each UI event; [flag] is true when this model handled it as a social event. */
    protected open fun onEventResult(flag: Boolean, event: UiEvent) {}

    /** Called once a profile request has answered; [flag] is true when it brought the profile. */
    protected open fun onRequestResult(flag: Boolean, event: UiEvent) {}

    /**
     * Keyed by player name (a reported player's id for reports), then by action. After
     * sendFriendInvite("p1", false) it holds {"p1": {INVITE: Loading}}, then {INVITE:
     * Success(Unit)}.
     */
    private val _pendingActions = MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>>(persistentMapOf())
    val pendingActions: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>>
        get() = _pendingActions.asStateFlow()

    /**
     * The base class dispatches through these overrides, so its events reach the handlers declared
     * above.
     */
    override fun uiEventHandler(): UiEventHandler = eventHandler

    /**
     * The first call runs the lazy initializer and reads the session id.
     */
    override fun clEventHandler(): ClEventHandler = clEventHandler

    // The state the list screens collect, under their names.
    fun selectedPlayerFlow(): StateFlow<UiState<PlayerProfile>> = profile

    /**
     * The primary dialog is the block sheet and the secondary dialog is the report sheet.
     */
    fun primaryDialogFlow(): StateFlow<Pair<AppView, UiState<PlayerProfile>>> = blockState

    fun secondaryDialogFlow(): StateFlow<Pair<AppView, UiState<PlayerProfile>>> = reportState

    fun actionStatesFlow(): StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>> = pendingActions

    /**
     * The only effect is a Close screen event; the pending-action map keeps its entries.
     */
    private fun clearMetrics() {
        screenEvents.postValue(ScreenEvent.Close)
    }

    /**
     * getProfile and notifyOnError keep their defaults in every caller in this class; only the
     * invite and unblock paths pass resetOnSuccess.
     */
    private fun runSocialAction(
        name: String,
        action: SocialAction,
        call: suspend (String) -> NetflixResult<SocialOperationResult>,
        getProfile: Boolean = true,
        resetOnSuccess: Boolean = false,
        notifyOnError: Boolean = true,
    ) {
        // Set before the launch, so the Loading entry is already in the map when this function
        // returns.
        putPendingAction(name, action, UiState.Loading)
        viewModelScope.launch {
            val result = call(name)
            val error = result.error
            // An error always wins. Otherwise resetOnSuccess picks Idle over Success, so a
            // finished invite with resetOnSuccess=true reads as if it never ran.
            val state: UiState<Unit> = when {
                error != null -> {
                    Log.e(
                        TAG,
                        "invokeSocialActionWithStateUpdate: ${error.code} ${error.message}"
                    )
                    // The dialog carries PendingActionError, so handling its event clears this
                    // failed entry.
                    if (notifyOnError)
                        showError(
                            ShowError(
                                true,
                                error.code,
                                SocialEvent.PendingActionError(name, action)
                            )
                        )

                    UiState.Error(error)
                }

                resetOnSuccess -> UiState.Idle

                else -> UiState.Success(Unit)
            }
            // Refresh the profile after a successful action
            if (getProfile && result.data != null) {
                // The refetch runs before the final state is stored, so the entry stays Loading
                // until it returns. Its result is not used here.
                repo.fetchProfile(name)
            }

            // onActionResult runs only after the map holds the final state, and it gets true
            // exactly when the result had no error.
            putPendingAction(name, action, state)
            onActionResult(error == null, SocialActionEvent(name, action))
        }
    }

    /**
     * Leaves the player's inner map in place even when it becomes empty. An unknown name gains an
     * empty inner map, for example {"p2": {}}.
     */
    private fun clearPendingAction(name: String, action: SocialAction) {
        _pendingActions.update { map ->
            val current = map.toMutableMap()
            val inner = current.getOrDefault(name, persistentMapOf()).toMutableMap()
            inner.remove(action)
            current[name] = inner.toImmutableMap()
            current.toImmutableMap()
        }
    }

    /**
     * Copies both levels on each change so every emitted map is a new immutable value. update may
     * rerun this lambda if the flow changes at the same moment, so it only builds maps.
     */
    private fun putPendingAction(
        name: String,
        action: SocialAction,
        state: UiState<Unit>
    ) {
        _pendingActions.update { map ->
            val current = map.toMutableMap()
            val inner = current.getOrDefault(name, persistentMapOf()).toMutableMap()
            inner[action] = state
            current[name] = inner.toImmutableMap()
            current.toImmutableMap()
        }
    }

    private fun removeFriend(name: String) {
        Log.d(TAG, "removeFriend: $name")
        runSocialAction(
            name = name,
            call = { repo.removeFriend(it) },
            action = SocialAction.REMOVE_FRIEND
        )
    }

    private fun blockPlayer(name: String) {
        Log.d(TAG, "blockPlayer: $name")
        runSocialAction(
            name = name,
            call = { repo.blockPlayer(it) },
            action = SocialAction.BLOCK
        )
    }

    /**
     * Keyed by player.id; the repo call takes the whole ReportedPlayer and does not use the name
     * argument runSocialAction passes in.
     */
    private fun reportPlayer(player: ReportedPlayer) {
        Log.d(TAG, "reportPlayer: ${player.id}")
        runSocialAction(
            name = player.id,
            call = { repo.reportPlayer(player) },
            action = SocialAction.REPORT
        )
    }

    /**
     * With resetOnSuccess true, a successful invite leaves INVITE as Idle instead of Success.
     */
    private fun sendFriendInvite(name: String, resetOnSuccess: Boolean) {
        Log.d(TAG, "sendFriendInvite: $name")
        runSocialAction(
            name = name,
            call = { repo.sendInvite(it) },
            action = SocialAction.INVITE,
            resetOnSuccess = resetOnSuccess
        )
    }

    private fun declineIncomingInvite(name: String, resetOnSuccess: Boolean) {
        Log.d(TAG, "declineIncomingInvite: $name")
        runSocialAction(
            name = name,
            call = { repo.declineInvite(it) },
            action = SocialAction.DECLINE_INVITE,
            resetOnSuccess = resetOnSuccess
        )
    }

    private fun acceptIncomingInvite(name: String, resetOnSuccess: Boolean) {
        Log.d(TAG, "acceptIncomingInvite: $name")
        runSocialAction(
            name = name,
            call = { repo.acceptInvite(it) },
            action = SocialAction.ACCEPT_INVITE,
            resetOnSuccess = resetOnSuccess
        )
    }

    private fun unblockPlayer(name: String, resetOnSuccess: Boolean) {
        Log.d(TAG, "unblockPlayer: $name")
        runSocialAction(
            name = name,
            call = { repo.unblockPlayer(it) },
            action = SocialAction.UNBLOCK,
            resetOnSuccess = resetOnSuccess
        )
    }

    /**
     * Each holds the fetch behind one confirmation sheet; a new request, a show call or a clear
     * cancels it.
     */
    private var reportPlayerJob: Job? = null
    private var blockPlayerJob: Job? = null
    /**
     * Cancels the previous fetch and marks the sheet Loading for this view. With no network it
     * shows an error carrying RetryReport and stops. Otherwise it fetches the profile and shows
     * it, or shows an error with the repo's code.
     */
    fun showReportConfirmationBottomSheet(name: String, view: AppView) {
        Log.d(TAG, "showReportConfirmationBottomSheet: $name")
        reportPlayerJob?.cancel()
        viewModelScope.launch {
            _reportState.value = view to UiState.Loading
        }
        // The Loading state from the launch above is left in place; only the error dialog is
        // added.
        if (!isNetworkAvailableSnapshot.value) {
            showError(
                ShowError(true, -7,
                    SocialEvent.RetryReport(retry = true)
                )
            )
            return
        }
        // On success showReportedProfile is called from inside this job, and it cancels the job it
        // runs in after setting the state.
        reportPlayerJob = viewModelScope.launch {
            val result = repo.fetchProfile(name)
            val data = result.data
            when {
                data != null -> {
                    showReportedProfile(data, view)
                }

                else -> {
                    showError(
                        ShowError(
                            true,
                            result.error?.code,
                            SocialEvent.RetryReport(retry = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * Same steps as the report sheet, using the block state, blockPlayerJob and RetryBlock.
     */
    fun showBlockConfirmationBottomSheet(name: String, view: AppView) {
        Log.d(TAG, "showBlockConfirmationBottomSheet: $name")
        blockPlayerJob?.cancel()
        viewModelScope.launch {
            _blockState.value = view to UiState.Loading
        }
        if (!isNetworkAvailableSnapshot.value) {
            showError(
                ShowError(true, -7,
                    SocialEvent.RetryBlock(retry = true)
                )
            )
            return
        }

        blockPlayerJob = viewModelScope.launch {
            val result = repo.fetchProfile(name)
            val data = result.data
            when {
                data != null -> {
                    showBlockedProfile(data, view)
                }

                else -> {
                    showError(
                        ShowError(
                            true,
                            result.error?.code,
                            SocialEvent.RetryBlock(retry = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * onClose goes back through uiEventHandler, so a SocialEvent gets the normal routing and
     * result hook.
     */
    protected open fun clearProfile(forceUpdate: Boolean, onClose: UiEvent?) {
        profileJob?.cancel()
        _profile.value = UiState.Idle
        onClose?.let { uiEventHandler().onUiEvent(onClose) }
    }

    /**
     * Resets to AppView.UNKNOWN to Idle, the same closed state the report flow starts from.
     */
    protected open fun clearReport(forceUpdate: Boolean, onClose: SocialEvent?) {
        reportPlayerJob?.cancel()
        _reportState.value = AppView.UNKNOWN to UiState.Idle
        onClose?.let { uiEventHandler().onUiEvent(onClose) }
    }

    /**
     * Cancels any pending block fetch so that fetch cannot later replace the profile given here.
     */
    fun showBlockedProfile(profile: PlayerProfile, view: AppView) {
        blockPlayerJob?.cancel()
        _blockState.value = view to UiState.Success(profile)
    }

    /**
     * Public, so a caller that already holds a profile can open the report sheet without a fetch.
     */
    fun showReportedProfile(profile: PlayerProfile, view: AppView) {
        reportPlayerJob?.cancel()
        _reportState.value = view to UiState.Success(profile)
    }

    /**
     * After the reset, the optional close event is dispatched like any other UI event.
     */
    protected open fun clearBlock(forceUpdate: Boolean, onClose: UiEvent?) {
        blockPlayerJob?.cancel()
        _blockState.value = AppView.UNKNOWN to UiState.Idle
        onClose?.let { uiEventHandler().onUiEvent(onClose) }
    }

    /**
     * A second call cancels the first call's fetch before setting Loading, so only the newest
     * request writes a profile.
     */
    fun loadProfile(name: String) {
        profileJob?.cancel()
        _profile.value = UiState.Loading
        profileJob = viewModelScope.launch {
            val result = repo.fetchProfile(name)
            val data = result.data
            // The hook runs before the profile state is written, so it sees the previous state
            // still in place.
            onRequestResult(data != null, SocialEvent.LoadProfile(name))
            when {
                data != null -> {
                    profileFlow.value = UiState.Success(data)
                }

                else -> {
                    // Failure leaves the profile in Loading; the dialog's RetryProfile event leads
                    // to clearProfile, which resets it to Idle.
                    showError(
                        ShowError(
                            true,
                            result.error?.code,
                            SocialEvent.RetryProfile(retry = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * final keeps this order fixed: base handling first, then any SocialEvent attached to the
     * dialog is dispatched, for example PendingActionError or RetryBlock.
     */
    final override fun onCloseErrorDialog(event: BaseUiEvent.CloseErrorDialog) {
        super.onCloseErrorDialog(event)
        (event.uiEventOnClose as? SocialEvent)?.let {
            uiEventHandler().onUiEvent(it)
        }
    }

    companion object {
        /**
         * Every log line in this class uses this tag.
         */
        private const val TAG = "SocialListViewModel"
    }
}
