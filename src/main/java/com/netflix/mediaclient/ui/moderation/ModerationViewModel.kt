/*
 * Holds the state for a moderation dialog shown for a ban, a suspension or a warning. It turns the
 * current message into string-resource ids for the text and one or two button configurations, and
 * exposes them as StateFlows that are rebuilt whenever setMessage replaces the message. The
 * acknowledge button launches acknowledgeModerationWarningPressed in viewModelScope. That method
 * opens a navigate session through moderationCL, sends the request through userAgent on
 * ioDispatcher within a 3-second limit, and moves primaryActionStatus from Running to Success or
 * Failed. At construction a coroutine also fetches a localized games logo, which replaces the
 * cached logo URL only when one is returned.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.requests.GamesLogoFetcher
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ModerationViewModel(
    message: ModerationMessage,
    val userAgent: UserAgent?,
    val moderationCL: ModerationCL,
    var handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    ViewModel() {

    companion object : LogTagProvider("ModerationViewModel") {
        /**
         * Bounds the whole acknowledgement request, including the switch to ioDispatcher. When the
         * limit expires, withTimeoutOrNull returns null, and that null is reported with
         * ACKNOWLEDGEMENT_TIMEOUT_REASON.
         */
        const val ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS = 3000L
        const val ACKNOWLEDGEMENT_TIMEOUT_REASON = "Acknowledgement timed out"
        const val ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON =
            "Acknowledge called for non-warning message"
        const val USER_AGENT_NULL_REASON = "UserAgent is null"
    }

    /**
     * @param titleId title of the dialog
     * @param statusId main status text for the dialog
     * @param statusParameter parameter to pass to statusId, currently only used to pass suspension expiry date
     * @param explanationId explanatory text in the dialog
     */
    data class MessageInfo(
        val titleId: Int,
        val statusId: Int,
        val statusParameter: Date? = null,
        val explanationId: Int
    )

    /**
     * @param titleId string to be displayed in the button
     * @param action button action
     */
    data class ButtonConfig(val titleId: Int, val action: () -> Unit)

    /**
     * @param primary associated with main button in the dialog
     * @param secondary optional second button
     */
    data class ButtonInfo(val primary: ButtonConfig, val secondary: ButtonConfig? = null)

    /**
     * Starts at Idle and returns to Idle on every setMessage. Running, Success and Failed are set
     * only by acknowledgeModerationWarningPressed, and only for a Warning message.
     */
    enum class PrimaryActionStatus {
        Idle,
        Running,
        Success,
        Failed
    }

    /**
     * Mutable backing copy of the constructor argument. parentView, getMessage and the button
     * actions read it at the moment they run, so after setMessage they follow the new message.
     */
    private var message: ModerationMessage = message

    /**
     * Built from the constructor parameter during property initialization, so this and the flow
     * below it hold valid values before any UI collects them.
     */
    private val _messageInfo: MutableStateFlow<MessageInfo> = MutableStateFlow(createMessageInfo(message))
    val messageInfo: StateFlow<MessageInfo> = _messageInfo.asStateFlow()

    private val _buttonInfo: MutableStateFlow<ButtonInfo> = MutableStateFlow(createButtonInfo(message))
    val buttonInfo: StateFlow<ButtonInfo> = _buttonInfo.asStateFlow()

    // Used to track the consequences of the user pressing the warning acknowledgement button
    private val _primaryActionStatus: MutableStateFlow<PrimaryActionStatus> =
        MutableStateFlow(PrimaryActionStatus.Idle)
    val primaryActionStatus: StateFlow<PrimaryActionStatus> = _primaryActionStatus.asStateFlow()

    // Initial value is the cached logo - if a localized version is available the flow value will be updated
    private val _gamesLogo: MutableStateFlow<String?> = MutableStateFlow(cachedGamesLogoUrl)
    val gamesLogoState: StateFlow<String?> = _gamesLogo.asStateFlow()

    /**
     * Yields null either when userAgent is null or when the fetcher finds no localized URL. The
     * init block then falls back to cachedGamesLogoUrl.
     */
    private suspend fun getLocalizedNetflixGamesLogo(): String? {
        return userAgent?.let { GamesLogoFetcher(it.graphQLRepository).fetchLocalizedLogoUrl() }
    }

    /**
     * Moves to the main dispatcher so handler.showToast runs there, whatever dispatcher the caller
     * is on.
     */
    private suspend fun showAcknowledgementFailedToast() {
        withContext(Dispatchers.Main) {
            handler.showToast(R.string.moderation_warning_acknowledgement_failed)
        }
    }

    private fun createMessageInfo(message: ModerationMessage): MessageInfo {
        val title = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_title
            is ModerationMessage.Suspend -> R.string.moderation_suspension_title
            is ModerationMessage.Warning -> R.string.moderation_warning_title
        }

        // A Suspend message that has an until date picks the status string that takes a parameter,
        // and that date becomes statusParameter below. Without a date, the plain status string is
        // used and statusParameter stays null.
        val status = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_status
            is ModerationMessage.Suspend -> {
                if (message.until != null)
                    R.string.moderation_suspension_status_with_until
                else R.string.moderation_suspension_status
            }

            is ModerationMessage.Warning -> R.string.moderation_warning_status
        }

        val explanation = when (message) {
            is ModerationMessage.Ban -> R.string.moderation_ban_explanation
            is ModerationMessage.Suspend -> R.string.moderation_suspension_explanation
            is ModerationMessage.Warning -> R.string.moderation_warning_explanation
        }

        val statusParameter = if (message is ModerationMessage.Suspend) {
            message.until
        } else null

        return MessageInfo(title, status, statusParameter, explanation)
    }

    /**
     * Both configurations are built on every call, but only the ones selected by the when below
     * are used. Their lambdas read message and parentView when the button is pressed, not when
     * they are built.
     */
    private fun createButtonInfo(message: ModerationMessage): ButtonInfo {
        val acknowledgeWarningConfig = ButtonConfig(
            titleId = R.string.moderation_view_warning_understand_button
        ) {
            // The action is a plain function, so the suspend method is launched in viewModelScope.
            // That coroutine is cancelled if the view model is cleared.
            viewModelScope.launch { acknowledgeModerationWarningPressed() }
        }

        val viewCommunityGuidelinesConfig = ButtonConfig(
            titleId = R.string.moderation_view_community_guidelines_button
        ) { showCommunityGuidelines() }

        // A Warning gets the acknowledge button as primary and the guidelines button as secondary.
        // Ban and Suspend get only the guidelines button, as primary.
        return when (message) {
            is ModerationMessage.Warning -> ButtonInfo(acknowledgeWarningConfig, viewCommunityGuidelinesConfig)
            is ModerationMessage.Ban,
            is ModerationMessage.Suspend -> ButtonInfo(viewCommunityGuidelinesConfig)
        }
    }

    /**
     * Will make the request to acknowledge a warning, and return whether or not the request succeeded. Will also
     * log the corresponding navigate calls and also check the player access if successful.
     *
     * @param enforcementId the unique identification string associated with the warning to be acknowledged.
     * @return whether acknowledgement was successful or not.
     */
    private suspend fun isModerationAcknowledgementSuccessful(
        enforcementId: String,
        navigateSession: Session
    ): Boolean {
        Log.info(logTag, "handleModerationAcknowledgement $parentView")

        // Copied to a local so the null check covers exactly the value used for the request below.
        val userAgent = userAgent
        if (userAgent == null) {
            Log.error(logTag, "handleModerationAcknowledgement failed UserAgent is null")
            moderationCL.logNavigateFailed(navigateSession, USER_AGENT_NULL_REASON)
            return false
        }

        // If the request times out, response is null. Otherwise it carries either an error or a
        // success.
        val response = withTimeoutOrNull(ACKNOWLEDGEMENT_REQUEST_TIMEOUT_MS) {
            withContext(ioDispatcher) { userAgent.acknowledgeModerationWarningForCurrentProfile(enforcementId) }
        }

        val error = response?.error
        // Checked in this order: timeout, then server error, then success. Every path ends the
        // navigate session exactly once, either with logNavigateFailed or with logNavigateEnd.
        if (response == null) {
            Log.error(logTag, "handleModerationAcknowledgement failed Acknowledgement timed out")
            moderationCL.logNavigateFailed(navigateSession, ACKNOWLEDGEMENT_TIMEOUT_REASON)
            return false
        } else if (error != null) {
            Log.error(logTag, "handleModerationAcknowledgement failed ${error.message}")
            moderationCL.logNavigateFailed(
                navigateSession,
                error.message
                    ?: "Error code: ${error.code}"
            )
            return false
        } else {
            Log.info(logTag, "handleModerationAcknowledgement successful")
            moderationCL.logNavigateEnd(navigateSession)
            // Player access is rechecked only after a successful acknowledgement, and after the
            // session has been logged as ended.
            handler.checkPlayerAccess()
            return true
        }
    }

    // Handles the warning acknowledgement button: acknowledges the warning and,
    // if the request fails, shows a toast and dismisses the interstitial
    suspend fun acknowledgeModerationWarningPressed() {
        // The button press and the navigate session are logged before the message type is checked,
        // so a call for a non-warning message still records a failed session.
        moderationCL.logModerationAcknowledgementButtonPressed(parentView)

        val navigateSession = moderationCL.logNavigateStart(
            AppView.gameAcknowledgeModerationButton,
            parentView,
            CommandValue.SelectCommand,
        )
        // A local snapshot allows the smart cast to Warning. A setMessage during the suspended
        // request cannot change the enforcementId used here.
        val message = message
        if (message !is ModerationMessage.Warning) {
            Log.error(logTag, "acknowledgeModerationWarning called for non-warning message")
            moderationCL.logNavigateFailed(navigateSession, ACKNOWLEDGEMENT_CALLED_FOR_NON_WARNING_REASON)
            return
        }

        // Set only after the type check passes, so a non-warning call leaves the status unchanged.
        _primaryActionStatus.value = PrimaryActionStatus.Running
        val isSuccessful = isModerationAcknowledgementSuccessful(message.enforcementId, navigateSession)
        if (isSuccessful) {
            _primaryActionStatus.value = PrimaryActionStatus.Success
        } else {
            _primaryActionStatus.value = PrimaryActionStatus.Failed

            // The toast is shown before the dialog is dismissed with false. The back button
            // dismisses with true instead.
            showAcknowledgementFailedToast()
            handler.dismiss(false)
        }
    }


    /**
     * Get the current message.
     *
     * @return The current message.
     */
    fun getMessage(): ModerationMessage {
        return message
    }

    /**
     * Recomputed on every access from the current message, so all logging follows setMessage.
     */
    val parentView: AppView
        get() = when (message) {
            is ModerationMessage.Ban -> AppView.gameModerationBanInterstitial
            is ModerationMessage.Suspend -> AppView.gameModerationGameSuspensionInterstitial
            is ModerationMessage.Warning -> AppView.gameModerationWarningInterstitial
        }

    fun handleBackPressed() {
        moderationCL.logBackButtonPressed(parentView)
        val session =
            moderationCL.logNavigateStart(AppView.backButton, parentView, CommandValue.BackCommand)
        // Dismissal happens between the session start and its end, so the end is logged after
        // handler.dismiss returns.
        handler.dismiss(true)
        moderationCL.logNavigateEnd(session)
    }

    fun setMessage(message: ModerationMessage) {
        this.message = message
        // All derived flows are rebuilt and the status is reset to Idle, so a previous Success or
        // Failed does not carry over to the new message. The games logo is not fetched again.
        _messageInfo.value = createMessageInfo(message)
        _buttonInfo.value = createButtonInfo(message)
        _primaryActionStatus.value = PrimaryActionStatus.Idle
    }


    /**
     * Initializers and init blocks run in textual order. This block therefore comes after the
     * _gamesLogo declaration, so the flow already exists when the coroutine writes to it.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            _gamesLogo.value = getLocalizedNetflixGamesLogo() ?: cachedGamesLogoUrl
        }
    }
    fun showCommunityGuidelines() {
        moderationCL.logViewCommunityGuidelinesButtonPressed(parentView)
        moderationCL.logNavigateStart(AppView.communityGuideline, parentView, CommandValue.SelectCommand)
        // Is null when either userAgent or its current profile is null. In that case the handler
        // receives null.
        val ucid = userAgent?.currentProfile?.ucid
        handler.showCommunityGuidelines(ucid)
    }


}
