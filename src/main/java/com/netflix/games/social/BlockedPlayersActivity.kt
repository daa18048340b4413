/*
 * Opens a screen listing the players the user has blocked and renders it with Compose. onCreate
 * builds the view model from the social repository and this screen's AppView, observes its events,
 * and then sets the content. Events can ask the activity to re-check connectivity or to go back.
 * The view model receives the current connection state on start, on network change and on a
 * CheckConnection event. onStart and onNetworkChange read viewModel, so onCreate must have
 * assigned it first.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.HawkinsTheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersEvent
import com.netflix.games.social.ui.compose.BlockedPlayersScreen
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModel
import com.netflix.games.social.ui.viewmodels.BlockedPlayersViewModelFactory
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.host.HostEnvironment
import com.netflix.host.ProvideHostEnvironment
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils

/**
 * Hosts the Compose UI for viewing players that the user has blocked.
 */
class BlockedPlayersActivity : SdkBaseActivity() {

    companion object Launcher {
        fun start(
            context: Context,
            newTask: Boolean = false
        ) {
            // Passing newTask as true replaces the intent's flags with FLAG_ACTIVITY_NEW_TASK,
            // which Android requires when the context is not an Activity.
            val intent = Intent(context, BlockedPlayersActivity::class.java).apply {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            // The intent gets a session key generated from the "blockedPlayersActivity" tag before
            // it is started.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("blockedPlayersActivity")
            )
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so HostEnvironment.from(this) runs only on first use during composition, after the
     * activity is set up.
     */
    private val hostEnvironment by lazy {
        HostEnvironment.from(this)
    }
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.BlockedPlayersActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.gameSocialBlockedPlayersList

    private lateinit var viewModel: BlockedPlayersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps the same instance across configuration changes for this
        // activity, so the factory only runs when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            BlockedPlayersViewModelFactory(
                socialRepo,
                uiScreen
            )
        )[BlockedPlayersViewModel::class.java]

        // The observer is tied to this activity's lifecycle and only delivers events while it is
        // active.
        viewModel.events().observe(this) {
            handleEvent(it)
        }

        setContent {
            BlockedPlayersContent()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.updateNetworkState(ConnectivityUtils.isConnected(this))
    }

    override fun onStart() {
        super.onStart()
        // Pushes the connection state each time the activity becomes visible, so the screen starts
        // from the current state.
        viewModel.updateNetworkState(ConnectivityUtils.isConnected(this))
    }

    private fun handleEvent(event: BlockedPlayersEvent) {
        when (event) {
            BlockedPlayersEvent.CheckConnection -> {
                viewModel.updateNetworkState(
                    ConnectivityUtils.isConnected(this)
                )
            }

            BlockedPlayersEvent.Handled -> {
                // no-op
            }

            BlockedPlayersEvent.Idle -> {
                // no-op
            }

            BlockedPlayersEvent.NavigateBack -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    @Composable
    private fun BlockedPlayersContent() {
        // The host environment wraps the theme, which wraps the surface, the SDK background and
        // then the screen.
        ProvideHostEnvironment(hostEnvironment) {
            ThemedContent()
        }
    }

    @Composable
    private fun ThemedContent() {
        HawkinsTheme {
            TokenContent(it)
        }
    }

    @Composable
    private fun TokenContent(tokens: HawkinsTokens) {
        Surface {
            ScreenContent()
        }
    }

    @Composable
    private fun ScreenContent() {
        NetflixContainerWithSDKBackground {
            ListContent()
        }
    }

    @Composable
    private fun ListContent() {
        BlockedPlayersScreen(
            viewModel
        )
    }
}
