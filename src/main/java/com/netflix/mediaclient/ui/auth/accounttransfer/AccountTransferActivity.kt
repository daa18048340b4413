/*
 * Hosts the account transfer screen in Compose and tells the caller whether the transfer
 * completed. onCreate builds AccountTransferViewModel, sends system back presses to its UI event
 * handler as NavigationBack, observes its navigateTo events and sets the Compose tree. onStart
 * asks the view model to fetch user data each time the activity starts. A Close event sets
 * RESULT_OK with an intent carrying TRANSFER_COMPLETE or TRANSFER_CANCEL, then finishes. Callers
 * read that enum back with getResultFromIntent.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.HawkinsTheme
import com.netflix.host.ActivityHost
import com.netflix.host.ProvideActivityHost
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.AccountTransferScreen
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.util.ActivityUtils

class AccountTransferActivity : NetflixActivity() {

    /**
     * Built on first access from this activity through ActivityHost.fromActivity.
     */
    private val host by lazy { compositeHost() }

    /**
     * Assigned in onCreate. The back callback and onStart read it, so it must be set before either
     * of them runs.
     */
    private lateinit var viewModel: AccountTransferViewModel

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() =
        NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView get() = AppView.gameProgressTransfer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars. The safeDrawing
        // padding in AccountTransferScreenContent keeps the screen clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        ActivityUtils.onActivityCreated(this)

        // This enabled callback takes every back press, so the activity does not finish on its
        // own. Closing happens only through the view model's navigation events.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack)
                }
            },
        )

        viewModel = ViewModelProvider(
            this,
            AccountTransferViewModelFactory(),
        )[AccountTransferViewModel::class.java]
        // With the activity as lifecycle owner, events arrive only while it is at least started.
        viewModel.navigateTo.observe(this) { onNavigate(it) }

        setContent {
            ProvideActivityHost(host) { HostContent() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the activity fetches user data again.
        viewModel.fetchUserData(this)
    }

    private fun compositeHost() = ActivityHost.fromActivity(this)

    private fun onNavigate(event: AccountTransferViewModel.Event) {
        Log.debug(TAG, "VM navigate event $event")
        when (event) {
            is AccountTransferViewModel.Event.Close -> {
                // Both outcomes use RESULT_OK, so the caller tells them apart only by the
                // EXTRA_RESULT enum. For example, success = false yields TRANSFER_CANCEL.
                if (event.success) {
                    setResult(
                        Activity.RESULT_OK,
                        getResultIntentForComplete(),
                    )
                } else {
                    setResult(
                        Activity.RESULT_OK,
                        getResultIntentForCancel(),
                    )
                }
                finish()
            }
        }
    }

    //region Composable
    @Composable
    private fun HostContent() {
        // Nests the theme, a Surface, the SDK background container and the transfer screen, from
        // outermost to innermost.
        HawkinsTheme { _ ->
            SurfaceContent()
        }
    }

    @Composable
    private fun SurfaceContent() {
        Surface {
            NetflixContainer()
        }
    }

    @Composable
    private fun NetflixContainer() {
        NetflixContainerWithSDKBackground {
            AccountTransferScreenContent()
        }
    }

    @Composable
    private fun AccountTransferScreenContent() {
        // The screen fills the window, and safeDrawing insets pad it away from bars and cutouts
        // exposed by edge-to-edge.
        AccountTransferScreen(
            viewModel,
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
        )
    }
    //endregion Composable

    companion object {
        /**
         * Stored in result intents as a Serializable. Enums serialize by name, so renaming a
         * constant makes older result intents unreadable.
         */
        enum class Result {
            TRANSFER_CANCEL,
            TRANSFER_COMPLETE,
        }

        const val TAG = "AccountTransferActivity"
        private const val EXTRA_RESULT = "AccountTransferActivity.EXTRA_RESULT"

        /**
         * Reads the transfer result from a result intent, or null if it has none.
         */
        fun getResultFromIntent(intent: Intent): Result? {
            // From API 33 the typed overload is used. Older versions use the deprecated call with
            // a safe cast, so an extra of another type yields null instead of throwing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_RESULT) as? Result
            }
        }

        fun getResultIntentForCancel(): Intent {
            return Intent().apply {
                putExtra(EXTRA_RESULT, Result.TRANSFER_CANCEL)
            }
        }

        fun getResultIntentForComplete(): Intent {
            return Intent().apply {
                putExtra(EXTRA_RESULT, Result.TRANSFER_COMPLETE)
            }
        }

        /**
         * Only the session key for netflixActivityId is added. The outcome comes back through the
         * result intent set in onNavigate.
         */
        fun startActivityIntent(activity: Activity, netflixActivityId: String): Intent = Intent(activity, AccountTransferActivity::class.java).apply {
            NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
        }
    }
}
