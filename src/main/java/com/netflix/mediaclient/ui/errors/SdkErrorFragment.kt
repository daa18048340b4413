/*
 * Shows an error screen for an SDK failure. It reads a Status from the fragment arguments, passing
 * the last stored error code from SdkErrorActivity as a fallback. It then maps the status code to
 * one of several preset Props that choose the title, message, buttons and logged error type. Next
 * it fills the bound views, logs an ErrorOccurred event and marks rendering complete. Button
 * clicks run the preset's action against the host, which must implement Listener. The presets are
 * lazily built companion values shared by every instance of the fragment.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.errors.DeviceAuthErrors
import com.netflix.mediaclient.util.ErrorCodeFormatter
import com.netflix.mediaclient.util.StatusArguments
import com.netflix.mediaclient.util.TextSeparators
import com.netflix.mediaclient.util.ViewInsets
import com.netflix.mediaclient.util.applyInsets
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.SdkErrorFragmentBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.markRenderComplete

class SdkErrorFragment : Fragment() {

    /**
     * Callbacks the preset actions invoke; the host Activity implements them, and this fragment
     * only chooses which one a button triggers.
     */
    interface Listener {
        fun onGoPlayStoreAndRetry()
        fun onFindMoreNetflixGames(reason: String)
        fun onKillApp(reason: String)
        fun onRetry()
        fun onLogout()
        fun onFinish()
    }

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so the button
     * listeners set up later find it initialized.
     */
    private lateinit var listener: Listener
    private lateinit var binding: SdkErrorFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException at attach time if the host does not implement Listener,
        // rather than failing later on a button click.
        listener = (context as? Listener)
            ?: error("$context must be an instance of Listener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SdkErrorFragmentBinding.bind(
            inflater.inflate(
                R.layout.sdk_error_fragment,
                container,
                false
            )
        )
        val root = binding.root
        // The lambda reports the root's starting padding and margins. This requires layoutParams
        // to be non-null when it runs, and any layout params that are not MarginLayoutParams yield
        // 0 for every margin.
        root.applyInsets(true, true, true, true, false, false, false) {
            // Initial paddings and margins of the root view
            val layoutParams = root.layoutParams!!
            ViewInsets(
                root.paddingTop,
                root.paddingBottom,
                root.paddingLeft,
                root.paddingRight,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from newInstance.
        val status = SdkErrorActivity.getLastErrorCodeValue(view.context)
            .let { fallbackCode ->
                StatusArguments.getStatus(requireArguments(), fallbackCode)
            }

        // Order matters: the no-network, offline and device-auth predicates are tried before exact
        // code matches. A code that satisfies any of them never reaches the inner when, so
        // NGP_OFFLINE_TOKEN_EXPIRED gets noNetworkProps there only if none of those predicates
        // accept it.
        val show = when {
            // A no-network status ends with onFinish, while an offline error uses noNetworkProps,
            // which kills the app; both show the same title and message.
            status.statusCode.isNoNetwork() -> noNetworkFinishProps
            status.statusCode.isOfflineError() -> noNetworkProps
            status.statusCode.isDeviceAuthError() -> when {
                // A recoverable DRM error suggests restarting the device, and any other
                // device-auth error suggests restarting the game. Both presets kill the app with
                // the reason "DRM error".
                DeviceAuthErrors.isRecoverableDrmError(context, status.statusCode) -> {
                    deviceRestartProps
                }

                else -> {
                    restartRecommendedProps
                }
            }

            else -> when (status.statusCode) {
                // Codes not listed here fall to loginFailureProps, copied so that
                // showStatusMessage follows the status. That copy is the only path that can show
                // status.message, because every other preset keeps the default of false.
                StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED -> gameUpdateProps
                StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION -> sdkInitFailedProps
                StatusCode.NGP_LIMIT_TOKENS_EXCEEDED,
                StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED -> tokensExceededProps
                StatusCode.NGP_ACCESS_GAME_SUNSET -> gameNoLongerAvailableProps
                StatusCode.NGP_OFFLINE_TOKEN_EXPIRED -> noNetworkProps
                else -> loginFailureProps.copy(
                    showStatusMessage = status.showStatusMessage
                )
            }
        }
        binding.title.setText(show.titleResId)
        // The text is either the status message or the preset's message string, then
        // TextSeparators.SEPARATOR, then the error_code string filled with the formatted status
        // code.
        binding.message.text = StringBuilder()
            .apply {
                when {
                    show.showStatusMessage -> append(status.message)
                    else -> append(getString(show.messageResId))
                }
            }
            .append(TextSeparators.SEPARATOR)
            .append(getString(R.string.error_code, ErrorCodeFormatter.format(status.statusCode)))
            .toString()
        // The action lambda runs with listener as its receiver, so a preset's onKillApp(...) calls
        // the host's implementation.
        binding.primaryButton.setText(show.primaryAction.labelResId)
        binding.primaryButton.setOnClickListener { show.primaryAction.action(listener) }
        // Only tokensExceededProps defines a secondary action. For every other preset the button
        // is set gone, so it takes no layout space.
        show.secondaryAction?.let { action ->
            binding.secondaryButton.isVisible = true
            binding.secondaryButton.setText(action.labelResId)
            binding.secondaryButton.setOnClickListener { action.action(listener) }
        } ?: run {
            binding.secondaryButton.isGone = true
        }
        logError(show, status)
        
        // markRenderComplete runs only while the fragment is attached to an activity, because
        // requireActivity would otherwise throw.
        if (activity != null) {
            requireActivity().markRenderComplete(RenderCompletionReason.Success)
        }
    }

    /**
     * Sends the preset's errorType together with the status message and the numeric status code as
     * a string. It also adds the play session id and SDK type read from NetflixPlatformProvider,
     * and passes null for the remaining fields.
     */
    private fun logError(
        props: Props,
        status: Status
    ) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                props.errorType,
                null,
                ErrorDetails(
                    status.message,
                    status.statusCode
                        .value
                        .toString(),
                    true,
                    null,
                    null
                ),
                NetflixPlatformProvider
                    .getGamePlaySessionId(),
                NetflixPlatformProvider
                    .getGameSdkType(),
                null
            )
        )
    }

    /**
     * One fixed description of an error screen. The defaults leave the secondary button hidden and
     * the preset message shown instead of the status message.
     */
    private data class Props(
        val titleResId: Int,
        val messageResId: Int,
        val primaryAction: Action,
        val secondaryAction: Action? = null,
        val showStatusMessage: Boolean = false,
        val errorType: ErrorType
    ) {
        /**
         * The action is a Listener extension lambda, so presets can be declared in the companion
         * without a fragment or listener instance.
         */
        data class Action(
            val labelResId: Int,
            val action: Listener.() -> Unit
        )
    }

    companion object {

        const val TAG = "SdkErrorFragment"

        /**
         * Stores the status in the arguments bundle via StatusArguments, so it survives fragment
         * recreation and is read back in onViewCreated.
         */
        fun newInstance(status: Status) = SdkErrorFragment().apply {
            arguments = StatusArguments.toBundle(status)
        }

        /**
         * Each preset is built once on first access through lazy and then shared by all fragment
         * instances; Props is a data class with val fields.
         */
        private val loginFailureProps by lazy {
            Props(
                titleResId = R.string.error_login_failure_unknown_title,
                messageResId = R.string.error_login_failure_unknown_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onKillApp("Something went wrong") }
                ),
                errorType = ErrorType.config
            )
        }

        private val sdkInitFailedProps by lazy {
            Props(
                titleResId = R.string.sdk_init_failed_title,
                messageResId = R.string.sdk_init_failed_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onKillApp("Initialization error") }
                ),
                errorType = ErrorType.config
            )
        }

        private val noNetworkProps by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onKillApp("No network connectivity") }
                ),
                errorType = ErrorType.network
            )
        }

        /**
         * Identical to noNetworkProps except that the primary action calls onFinish instead of
         * killing the app.
         */
        private val noNetworkFinishProps by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onFinish() }
                ),
                errorType = ErrorType.network
            )
        }

        /**
         * The only preset whose primary action sends the user to the Play Store before retrying.
         */
        private val gameUpdateProps by lazy {
            Props(
                titleResId = R.string.error_game_update_title,
                messageResId = R.string.error_game_update_message,
                primaryAction = Props.Action(
                    labelResId = R.string.error_game_update_cta,
                    action = { onGoPlayStoreAndRetry() }
                ),
                errorType = ErrorType.appStore,
            )
        }

        /**
         * Used for a sunset game; the single button points the user to other games instead of
         * retrying.
         */
        private val gameNoLongerAvailableProps by lazy {
            Props(
                titleResId = R.string.error_game_no_longer_available,
                messageResId = R.string.error_game_no_longer_available_description,
                primaryAction = Props.Action(
                    labelResId = R.string.error_cta_find_more_games_on_netflix,
                    action = { onFindMoreNetflixGames("Game sunset") }
                ),
                errorType = ErrorType.config,
            )
        }

        private val restartRecommendedProps by lazy {
            Props(
                titleResId = R.string.error_game_restart_recommended_title,
                messageResId = R.string.error_game_restart_recommended_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onKillApp("DRM error") }
                ),
                errorType = ErrorType.drm,
            )
        }

        private val deviceRestartProps by lazy {
            Props(
                titleResId = R.string.error_device_restart_recommended_title,
                messageResId = R.string.error_device_restart_recommended_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = { onKillApp("DRM error") }
                ),
                errorType = ErrorType.drm,
            )
        }

        /**
         * Used for both token-limit and online-slot-limit codes; it offers a retry plus a logout.
         */
        private val tokensExceededProps by lazy {
            Props(
                titleResId = R.string.error_tokens_exceeded_title,
                messageResId = R.string.error_tokens_exceeded_message,
                primaryAction = Props.Action(
                    labelResId = R.string.error_try_again,
                    action = { onRetry() }
                ),
                secondaryAction = Props.Action(
                    labelResId = R.string.error_log_out,
                    action = { onLogout() }
                ),
                errorType = ErrorType.identity,
            )
        }
    }
}
