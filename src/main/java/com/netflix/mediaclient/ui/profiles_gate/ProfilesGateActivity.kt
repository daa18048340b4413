/*
 * Hosts the profile picker fragment and turns events from two view models into navigation: one
 * view model drives the profile list and the other drives the PIN dialog. Both view models'
 * navigateTo streams are observed in onCreate and routed through handleEvent and handlePinEvent. A
 * selected profile first passes through an optional notification-permission prompt, then either
 * finishes the gate or opens identity creation. Errors hide the list's progress, show a dialog
 * chosen by status code and are reported through clLogger. Back presses are consumed, and every
 * finish reports RESULT_OK to the caller.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.fcm.MessagingFlags
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.LoggerAdapter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NotificationPermissionStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.ErrorMessageFormatter
import com.netflix.mediaclient.util.TextSeparators
import com.netflix.nfgsdk.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 *  Profile selection gate shown before continuing into the app.
 */
class ProfilesGateActivity : SdkBaseActivity() {
    /**
     * Receives every ShowError status with ErrorType.identity, after the matching dialog has been
     * shown.
     */
    private val clLogger = ErrorReporter(LoggerAdapter())
    /**
     * Assigned in onCreate, which runs before onResume first calls refreshProfilesList on it.
     */
    private lateinit var profilesGateViewModel: ProfilesGateViewModel
    private lateinit var profilePinViewModel: ProfilePinViewModel

    /**
     * Built in onCreate, then used by requestNotificationPermission to show the system
     * POST_NOTIFICATIONS prompt.
     */
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    override val uiScreen get() = AppView.profilesGate

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationPermissionLauncher = NotificationPermissionStateManager.createPermissionRequestLauncher(this)

        // The observer passes this activity as the Context, which startHandleCreationFlow later
        // casts back to Activity.
        profilesGateViewModel = ViewModelProvider(
            this, ProfilesGateViewModelFactory()
        )[ProfilesGateViewModel::class.java].also {
            it.navigateTo.observe(this) { event ->
                handleEvent(this, event)
            }
        }

        profilePinViewModel = ViewModelProvider(this, ProfilePinViewModelFactory())[ProfilePinViewModel::class.java].also {
            it.navigateTo.observe(this) { event ->
                handlePinEvent(this, event)
            }
        }

        setContentView(R.layout.profiles_gate_activity)

        // Runs only on a fresh start, because the fragment manager restores the fragment after
        // recreation. commitNow attaches it at once, so the tag lookups in later handlers can find
        // it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, ProfilesGateFragment.newInstance(), "ProfilesGateFragment_TAG"
            ).commitNow()
        }

        // This yields null when no platform property is set, so nothing is collected.
        // requireNotNull throws IllegalArgumentException if diff finds no SdkConfigAgent.
        val metricsCollector: CompositeMetricsCollector? = NetflixPlatformProvider.netflixPlatformProperty?.getMetric()?.let { agents ->
            (requireNotNull(agents.diff(SdkConfigAgent::class.java)) as SdkConfigAgent).isValid()
        }
        metricsCollector?.getMetric()

        // Created enabled and does nothing, so the system back gesture cannot leave the gate. The
        // user exits only through an event or a result.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back navigation is swallowed on this screen
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        // Reloads the list each time the activity returns to the foreground, including after the
        // identity activity closes.
        profilesGateViewModel.refreshProfilesList()
        super.onResume()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled. RESULT_OK finishes the gate, RESULT_CANCELED hides
        // the list spinner, and other codes fall through with no effect.
        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> finish()

                Activity.RESULT_CANCELED -> {
                    supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG")?.let {
                        (it as? ProfilesGateFragment)?.showProgress(false)
                    }
                }
            }
        }
    }

    override fun finish() {
        // Every path that finishes the gate, such as Close, a selected profile, a PIN success or a
        // returned result, reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * The callback waits only when auto push consent is enabled and the device runs Android 13 or
     * later. In every other case it runs immediately on the calling thread. The permission outcome
     * is ignored, so navigation continues whether the user grants or denies.
     */
    private fun promptForNotificationPermissionIfNecessary(navigateOnPermissionDismissed: () -> Unit) {
        if (MessagingFlags.isAutoPushConsentDisabled.not()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Because lifecycleScope is tied to the activity, a coroutine cancelled by
                // destruction never invokes the callback.
                lifecycleScope.launch {
                    requestNotificationPermission()
                    // The callback finishes the activity or starts another one, so it is moved
                    // back to the main dispatcher after the IO-side wait.
                    withContext(Dispatchers.Main) {
                        navigateOnPermissionDismissed.invoke()
                    }
                }
            } else {
                navigateOnPermissionDismissed.invoke()
            }
        } else {
            navigateOnPermissionDismissed.invoke()
        }
    }

    /**
     * Returns true at once when the permission is already granted. Otherwise it suspends until the
     * permission flow emits, and returns that emitted value.
     */
    private suspend fun requestNotificationPermission(): Boolean = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            if (ContextCompat.checkSelfPermission(
                    this@ProfilesGateActivity, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(true)
            }
            else {
                // take(1) ends collection after the first emission, so the continuation is resumed
                // exactly once.
                launch {
                    // collect the result from permission manager callback
                    NotificationPermissionStateManager.notificationPermissionFlow().take(1).collect { isNotificationPermissionGranted ->
                        continuation.resume(isNotificationPermissionGranted)
                    }
                }
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun handleEvent(context: Context, event: ProfilesGateViewModel.Event) {
        when (event) {
            ProfilesGateViewModel.Event.Close -> {
                finish()
            }

            // Selecting an unprotected profile may show the permission prompt before finishing.
            ProfilesGateViewModel.Event.ProfileSelected -> {
                promptForNotificationPermissionIfNecessary {
                    finish()
                }
            }

            is ProfilesGateViewModel.Event.NavigateToHandleFlow -> {
                promptForNotificationPermissionIfNecessary {
                    startHandleCreationFlow(context)
                }
            }

            is ProfilesGateViewModel.Event.ShowPinDialog -> {
                // The dialog is keyed by the profile's GUID. Its tag is what handlePinEvent uses
                // to find it again.
                ProfilePinDialogFragment.newInstance(event.profile.profileGuid)
                    .show(supportFragmentManager, "ProfilePinDialogFragment_TAG")
            }

            is ProfilesGateViewModel.Event.ShowLoading -> {
                supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG")?.let {
                    (it as? ProfilesGateFragment)?.showProgress(true)
                }
            }

            is ProfilesGateViewModel.Event.ShowError -> {
                // The spinner is hidden before any dialog is shown, so the list is never left in a
                // loading state behind the error.
                supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG")?.let {
                    (it as? ProfilesGateFragment)?.showProgress(false)
                }

                // Maps the status to one of three dialogs. An authentication failure leads only to
                // logout and exit. A maturity failure offers logout or retry. Any other code shows
                // the server's message or a generic one, with retry.
                when (event.status.CompositeMetrics()) {
                    StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR -> {
                        val errorTitle = getString(R.string.error_title_login_required)
                        // The message is the membership text, one separator, then the formatted
                        // error code. The maturity case below uses two separators.
                        val errorMsg = getString(R.string.nflx_membership_changed_error) + TextSeparators.SEPARATOR +
                                getString(R.string.error_code, ErrorMessageFormatter.errorCode(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR))

                        displayServiceAgentDialog(
                            errorTitle, errorMsg,
                            getString(R.string.label_ok),
                            { logoutAndExit() },
                            false
                        )
                    }

                    StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH -> {
                        val errorTitle = getString(R.string.error_maturity_rating_title)
                        val errorMsg = getString(R.string.error_maturity_rating_message) + TextSeparators.SEPARATOR + TextSeparators.SEPARATOR +
                                getString(R.string.error_code, ErrorMessageFormatter.errorCode(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH))

                        displayServiceAgentDialog(
                            errorTitle, errorMsg,
                            getString(R.string.logout_confirmation_dialog_cta),
                            { profilesGateViewModel.logout() }, getString(R.string.error_cta_retry),
                            { profilesGateViewModel.refreshProfilesList() },
                            false
                        )
                    }

                    else -> {
                        // Falls back to the generic switch-profile message when the event carries
                        // no localized text.
                        val errorMsgString = event.localizedMessage ?: getString(R.string.nflx_switch_profile_error)
                        displayServiceAgentDialog(
                            errorMsgString,
                            { profilesGateViewModel.refreshProfilesList() },
                            true
                        )
                    }
                }

                clLogger.report(ErrorType.identity, event.status)
            }
        }
    }

    /**
     * The dialog is found by tag, so a dialog that is already gone makes each branch skip its
     * dialog step.
     */
    private fun handlePinEvent(activity: ProfilesGateActivity, event: ProfilePinViewModel.Event) {
        when (event) {
            // The PIN dialog is dismissed before the permission prompt and before the gate
            // finishes.
            ProfilePinViewModel.Event.ProfileSelected -> {
                (activity.supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.dismiss()

                promptForNotificationPermissionIfNecessary {
                    finishFromPin(activity)
                }
            }
            // Identity creation is started before the PIN dialog is dismissed.
            ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                IdentityActivity.startIdentityCreationActivity(
                    activity, true, uiScreen, NetflixActivitySessionKeyGenerator.generate(
                        "openGameIdentity"
                    )
                )

                (activity.supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.dismiss()
            }
            is ProfilePinViewModel.Event.ShowError -> {
                // The profile list is refreshed while the dialog itself shows the error status.
                profilesGateViewModel.refreshProfilesList()

                (activity.supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.handlePinError(event.status)
            }
            // A dismissed dialog needs nothing more from the gate.
            ProfilePinViewModel.Event.Cancelled -> Unit
            // Only the dialog's progress indicator is shown. The list behind it keeps its current
            // state.
            ProfilePinViewModel.Event.Loading -> {
                (activity.supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.showProgress(true)
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. handleEvent always
     * passes this activity.
     */
    private fun startHandleCreationFlow(context: Context) {
        Log.d(TAG, "showHandleCreationFlow and wait for activity result")
        IdentityActivity.startIdentityCreationActivity(context as Activity, true,
            uiScreen,
            NetflixActivitySessionKeyGenerator.generate("openGameIdentity"))
    }

    /**
     * Goes through the overridden finish, so the result is RESULT_OK.
     */
    private fun finishFromPin(activity: ProfilesGateActivity) {
        activity.finish()
    }

    /**
     * Logout is requested before the app is killed with the given reason.
     */
    private fun logoutAndExit() {
        profilesGateViewModel.logout()
        killApp("Log in required")
    }

    companion object {
        const val TAG = "ProfilesGateActivity"
        const val EXTRA_REASON = "reason"

        const val REQUEST_CODE = 9091

        /**
         * Attaches the session key. The reason is stored under EXTRA_REASON as the enum's name
         * string and left out when null. The gate is started for a result with REQUEST_CODE.
         */
        fun startProfilesGatesActivityForResult(activity: Activity, reason: ProfileGateReason? = null, netflixActivityId: String) {
            val intent = Intent(activity, ProfilesGateActivity::class.java).also { intent ->
                NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivityId)
                reason?.let {
                    intent.putExtra(EXTRA_REASON, reason.name)
                }
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
