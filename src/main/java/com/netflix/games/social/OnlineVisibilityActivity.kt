/*
 * Shows the online-visibility screen in an activity that builds an OnlineVisibilityViewModel from
 * a SocialRepo, renders OnlineVisibilityScreen inside metrics, theme, surface and SDK-background
 * wrappers, and handles SocialUiEvent values from the view model. The lateinit viewModel is
 * assigned in onCreate, so it must run before onStart, onNetworkChange or any event can use it.
 * The connectivity state is sent to the view model on every start, on every network change and on
 * a refresh event. Callers launch the activity through the companion start method, which attaches
 * a generated session key to the intent.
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
import com.netflix.games.social.ui.screens.OnlineVisibilityScreen
import com.netflix.games.social.ui.viewmodels.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodels.OnlineVisibilityViewModelFactory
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

class OnlineVisibilityActivity : SdkBaseActivity() {

    /**
     * Built lazily on first use by Root's composition, after onCreate has run, and then reused for
     * the life of the activity.
     */
    private val metricsProvider: MetricsProvider by lazy {
        provideMetrics(this)
    }
    private val socialRepo: SocialRepo = SocialModule.provideSocialRepo()
    private lateinit var viewModel: OnlineVisibilityViewModel

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.OnlineVisibilityActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.gameSocialOnlineVisibility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider keeps one view model per activity across configuration changes, so
        // OnlineVisibilityViewModelFactory is invoked only when none is stored yet.
        viewModel = ViewModelProvider(
            this,
            OnlineVisibilityViewModelFactory(socialRepo, uiScreen)
        )[OnlineVisibilityViewModel::class.java]
        // Bound to this activity's lifecycle, and each emitted event goes to onReset.
        viewModel.uiEvents().observe(this, Observer(::onReset))
        setContent {
            Root()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reads the current state on every start rather than relying only on change callbacks.
        viewModel.updateNetworkState(ConnectivityUtils.getNetworkState(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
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
        OnlineVisibilityScreen(viewModel)
    }

    /**
     * Turns each view model event into an activity action: NavigateBack goes through the back
     * dispatcher, and RefreshNetworkState reads connectivity again. Idle is ignored.
     */
    private fun onReset(action: SocialUiEvent) {
        when (action) {
            SocialUiEvent.NavigateBack -> onBackPressedDispatcher.onBackPressed()
            SocialUiEvent.RefreshNetworkState -> viewModel.updateNetworkState(ConnectivityUtils.getNetworkState(this))
            // ExitFlow broadcasts a finish request, ending the whole flow as FindFriendsActivity does.
            SocialUiEvent.ExitFlow -> sendFinishNetflixActivitiesBroadcast()
            SocialUiEvent.Idle -> {}
        }
    }

    private fun provideMetrics(activity: Activity): MetricsProvider {
        return MetricsProvider.from(activity)
    }

    companion object {
        fun start(context: Context, createsNewTask: Boolean = false) {
            val intent = Intent(context, OnlineVisibilityActivity::class.java)

            if (createsNewTask) {
                // Contexts other than an Activity need this flag to start an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("onlineVisibilityActivity")
            )

            context.startActivity(intent)
        }
    }
}
