package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * The parental gate as a dialog: the player enters a birth year, and the gated step runs only when
 * it is in the configured age range. Closing the gate or running out of attempts fails it.
 */
class PlayerGateDialog : DialogFragment(), PlayerGateViewModel.Listener {

    private var onSuccess: ((Int) -> Unit)? = null
    private var onFailure: (() -> Unit)? = null

    private val viewModel: PlayerGateViewModel by lazy {
        ViewModelProvider(
            this,
            PlayerGateViewModel.Factory(PlayerGateClImpl(), arguments, currentConfig() ?: NO_GATE, this),
        )[PlayerGateViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks do not survive recreation, so a recreated gate closes without passing.
        if (onSuccess == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { PlayerGateUi(viewModel) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startNavigationLevel(requireActivity())
        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            if (event is PlayerGateViewModel.Event.OnDismiss) dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        activity?.let { viewModel.endNavigationLevel(it) }
        super.onDestroyView()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        viewModel.onDismiss()
    }

    override fun onBirthYearValidated(birthYear: Int) {
        onSuccess?.invoke(birthYear)
        onSuccess = null
    }

    override fun onDialogCanceled() {
        onFailure?.invoke()
        onFailure = null
    }

    companion object {
        private const val TAG = "PlayerGateDialog"
        private val NO_GATE = PlayerGateConfig(emptyList(), 0, com.netflix.mediaclient.service.config.PlayerAgeGate(0, 0))

        private fun currentConfig(): PlayerGateConfig? =
            NetflixPlatformProvider.netflixPlatformProperty
                ?.serviceLocator
                ?.getService(SdkConfigAgent::class.java)
                ?.takeIf { it.isPlayerGateEnabled() }
                ?.playerGateConfig()

        /**
         * Runs [onSuccess] at once when the config gates nothing at [gateLocation]; otherwise shows
         * the gate, and [onSuccess] gets the accepted birth year. A gate that cannot be shown (no
         * fragment manager) or is not passed ends in [onDismiss].
         */
        fun showIfConfigured(
            fragmentManager: FragmentManager?,
            gateLocation: PlayerGateLocation,
            onDismiss: () -> Unit = {},
            onSuccess: (Int) -> Unit,
        ) {
            val config = currentConfig()
            // The game's own call (API_INITIATED, a place no config names) is gated wherever any place is.
            if (config == null || gateLocation != PlayerGateLocation.API_INITIATED && gateLocation !in config.gateLocations) {
                onSuccess(0)
                return
            }
            if (fragmentManager == null || fragmentManager.isStateSaved) {
                onDismiss()
                return
            }
            PlayerGateDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("PlayerGateDialog_app_view", AppView.parentalControlsModal)
                    putSerializable("PlayerGateDialog_player_gate_location", gateLocation)
                }
                this.onSuccess = onSuccess
                this.onFailure = onDismiss
            }.show(fragmentManager, TAG)
        }
    }
}
