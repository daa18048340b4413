/*
 * Shows a parental gate dialog in its own activity and hands the outcome back to a suspended
 * caller. The companion functions build an intent carrying the gate location and session key,
 * start this activity, and suspend in NetflixActivityResultHolder until a result for that key
 * arrives. showIfConfigured then opens menu settings when the gate is disabled for the location or
 * was passed. In onCreate the dialog's success and dismiss callbacks store an EndParentalGate
 * result in endResult and finish. netflixActivityResult returns that value, or EndUiFlow if
 * neither callback ran.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.util.ActivityConfigurator

class PlayerGateDialogActivity : SdkBaseActivity() {
    /**
     * Set only by the dialog callbacks in onCreate; it stays null if the activity finishes any
     * other way.
     */
    private var endResult: NetflixActivityResult? = null

    /**
     * Read from the launching intent on each access; a missing extra or one that is not a
     * PlayerGateLocation falls back to IN_GAME_MENU, so onCreate and trackingInfo always get a
     * location.
     */
    private val gateLocation: PlayerGateLocation
        get() =
            (intent.getSerializableExtra(EXTRA_PLAYER_GATE_LOCATION) as? PlayerGateLocation)
                ?: PlayerGateLocation.IN_GAME_MENU

    companion object {
        /**
         * Written by startPlayerGate and read by gateLocation; both sides rely on this one key.
         */
        private const val EXTRA_PLAYER_GATE_LOCATION =
            "PlayerGateDialogActivity_player_gate_location"

        private fun openMenuSettings(context: Context) {
            MenuActivity.startMenuSettingsActivity(
                context,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("menuSettingsActivity"),
            )
        }

        /**
         * Opens menu settings right away if no parental gate is enabled for the given location.
         * Otherwise shows the gate and opens menu settings only once it has been passed.
         */
        suspend fun showIfConfigured(
            context: Context,
            location: PlayerGateLocation,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            // With the gate disabled for this location, settings open at once and no activity
            // result is awaited.
            if (!PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(location)) {
                openMenuSettings(context)
                return
            }
            val passed = ParentalGateResult.Passed
            // Any result other than Passed, including Failed from a dismissal, leaves settings
            // closed.
            if (showParentalGateAndWaitForResult(context, location, netflixActivitySessionKey, newTask) == passed) {
                openMenuSettings(context)
            }
        }

        /**
         * Shows the parental gate dialog and waits for its result.
         *
         * Returns [ParentalGateResult.Failed] if the activity did not end with a
         * [NetflixActivityResult.EndParentalGate] result.
         */
        suspend fun showParentalGateAndWaitForResult(
            context: Context,
            location: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean = false,
        ): ParentalGateResult {
            // The lambda that starts the activity goes to the holder together with the session
            // key, and the suspension ends with whatever result the holder returns for that key.
            val result = NetflixActivityResultHolder.waitForNetflixActivityResult(netflixActivitySessionKey) { requestKey ->
                launchSession(context, location, netflixActivitySessionKey, newTask, requestKey)
            }
            // EndUiFlow (finished without a dialog callback) or any other result type maps to
            // Failed.
            return (result as? NetflixActivityResult.EndParentalGate)?.result
                ?: ParentalGateResult.Failed
        }

        private fun launchSession(
            context: Context,
            location: PlayerGateLocation,
            sessionKey: String,
            newTask: Boolean,
            requestKey: String,
        ) {
            startPlayerGate(context, location, sessionKey, newTask)
        }

        private fun startPlayerGate(
            context: Context,
            location: PlayerGateLocation,
            sessionKey: String,
            newTask: Boolean,
        ) {
            val intent = Intent(context, PlayerGateDialogActivity::class.java)
            if (newTask) {
                // Android requires this flag when startActivity is called from a non-Activity
                // context; assigning flags replaces any flags already on the intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(EXTRA_PLAYER_GATE_LOCATION, location)
            // Attaches the same session key the caller is waiting on.
            NetflixActivity.addNetflixActivitySessionKey(intent, sessionKey)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityConfigurator.configure(this)

        val location = gateLocation
        // Success maps to Passed and dismissal to Failed; each callback sets endResult before
        // finish so netflixActivityResult can report it.
        PlayerGateDialog.showIfConfigured(
            fragmentManager = supportFragmentManager,
            gateLocation = location,
            onSuccess = { _ ->
                endResult = NetflixActivityResult.EndParentalGate(result = ParentalGateResult.Passed)
                finish()
            },
            onDismiss = {
                endResult = NetflixActivityResult.EndParentalGate(result = ParentalGateResult.Failed)
                finish()
            },
        )
    }

    override val netflixActivityResult: NetflixActivityResult get() =
        endResult ?: NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView get() = AppView.parentalControlsModal

    override fun trackingInfo(): TrackingInfo? = toTrackingInfo(gateLocation)

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() =
        NetflixActivityStateManager.NetflixActivityName.Unknown
}
