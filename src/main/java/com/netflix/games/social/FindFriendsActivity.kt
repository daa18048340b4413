/*
 * Hosts the find-friends screen in an activity that builds a FindFriendsViewModel from a
 * SocialRepo, renders FindFriendsScreen through a chain of composables and acts on the
 * SocialUiEvent values the view model emits. onCreate must run first, because it assigns the
 * lateinit viewModel that onStart, onNetworkChange and the event handler all read. The current
 * network state is pushed into the view model on every start, on each network change and whenever
 * the view model asks for a refresh. The companion start method builds the intent, tags it with a
 * generated session key and launches it.
 */
package com.netflix.games.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.HawkinsTheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.di.SocialModule
import com.netflix.games.social.ui.screens.FindFriendsScreen
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModelFactory
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.metrics.MetricsProvider
import com.netflix.metrics.ProvideMetrics

class FindFriendsActivity : SdkBaseActivity() {

    /**
     * Created on first access, which happens when Root first composes, so MetricsProvider.from
     * receives an activity that has already run onCreate.
     */
    private val metricsProvider: MetricsProvider by lazy {
        provideMetrics(this)
    }
    private val socialRepo: SocialRepo = SocialModule.provideSocialRepo()
    private lateinit var viewModel: FindFriendsViewModel

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.gameSocialFindFriends

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the existing view model for this activity across configuration
        // changes, so the factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            FindFriendsViewModelFactory(socialRepo, uiScreen)
        )[FindFriendsViewModel::class.java]
        // The activity is the lifecycle owner of this observation, and onReset handles each
        // SocialUiEvent.
        viewModel.uiEvents().observe(this, Observer(::onReset))
        setContent {
            Root()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.updateNetworkState(ConnectivityUtils.getNetworkState(this))
    }

    override fun onStart() {
        super.onStart()
        // Reads the state on every start, so the view model gets the current value without waiting
        // for a change callback.
        viewModel.updateNetworkState(ConnectivityUtils.getNetworkState(this))
    }

    @Composable
    private fun Root() {
        ProvideMetrics(metricsProvider) { Theme() }
    }

    @Composable
    private fun Theme() {
        HawkinsTheme { Screen(it) }
    }

    @Composable
    private fun Screen(metrics: HawkinsTokens) {
        Surface {
            Content()
        }
    }

    @Composable
    private fun Content() {
        NetflixContainerWithSDKBackground {
            Body()
        }
    }

    @Composable
    private fun Body() {
        FindFriendsScreen(viewModel)
    }

    /**
     * Maps each event to an activity action: back navigation through the dispatcher, a fresh
     * network-state read, or a broadcast asking Netflix activities to finish. Idle does nothing.
     */
    private fun onReset(action: SocialUiEvent) {
        when (action) {
            SocialUiEvent.NavigateBack -> onBackPressedDispatcher.onBackPressed()
            SocialUiEvent.RefreshNetworkState -> viewModel.updateNetworkState(ConnectivityUtils.getNetworkState(this))
            SocialUiEvent.ExitFlow -> sendFinishNetflixActivitiesBroadcast()
            SocialUiEvent.Idle -> {}
        }
    }

    private fun provideMetrics(activity: Activity): MetricsProvider {
        return MetricsProvider.from(activity)
    }

    companion object {
        fun start(context: Context, createsNewTask: Boolean = false) {
            val intent = Intent(context, FindFriendsActivity::class.java)

            if (createsNewTask) {
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("findFriendActivity")
            )

            context.startActivity(intent)
        }
    }
}
