/*
 * Hosts the native friends list as a Compose screen and connects its view model to activity-level
 * navigation and connectivity. onCreate builds the view model from the social repo and this
 * screen's AppView, subscribes to its events, and then sets content wrapped as layout provider,
 * theme, surface and SDK background container around the screen. Each event from the view model
 * becomes one activity action: a close broadcast, a back press, opening social home, or a fresh
 * connectivity check. The current connectivity is pushed to the view model on every start and on
 * every network change. Because the view model is assigned in onCreate, all of these callbacks
 * depend on onCreate having run first.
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
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.compose.FriendsListScreen
import com.netflix.games.social.ui.friendslist.FriendsListEvent
import com.netflix.games.social.ui.friendslist.FriendsListViewModel
import com.netflix.games.social.ui.friendslist.FriendsListViewModelFactory
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.layout.ActivityLayout
import com.netflix.layout.ProvideActivityLayout
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.theme.compose.AppTheme

class FriendsListActivity : SdkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is set only when newTask is true, which Android requires when the
         * context is not an activity. A session key generated for this screen is attached to the
         * intent before it starts.
         */
        fun launch(context: Context, newTask: Boolean = false) {
            val intent = Intent(context, FriendsListActivity::class.java).apply {
                if (newTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK
                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate("friendsListActivity")
                )
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate and read by handleReset, onNetworkChange and onStart.
     */
    private lateinit var viewModel: FriendsListViewModel

    /**
     * Lazy, so ActivityLayout.from(this) is not evaluated while the activity is being constructed;
     * its first read happens during composition.
     */
    private val diffHelper by lazy { ActivityLayout.from(this) }

    /**
     * Fetched once per activity instance and passed only to the view model factory.
     */
    private val repo: SocialRepo = SocialRepoProvider.getRepo()

    override val uiScreen: AppView
        get() = AppView.gameSocialFriendsList

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.FriendsListActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    // Outermost layer: provides the activity layout to the themed content
    @Composable
    private fun ContentHost() {
        // Supplies the layout to everything below, so the theme and screen content can read it.
        ProvideActivityLayout(diffHelper) {
            ScreenBody()
        }
    }

    @Composable
    private fun ViewHost() {
        FriendsListScreen(viewModel)
    }

    /**
     * Called for each event the view model emits; the when covers the four event cases listed
     * here.
     */
    private fun handleReset(reset: FriendsListEvent) {
        when (reset) {
            FriendsListEvent.CloseSocial -> {
                sendFinishNetflixActivitiesBroadcast()
            }

            FriendsListEvent.NavigateBack -> {
                // Routing through the dispatcher lets registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
            }

            FriendsListEvent.OpenSocialHome -> {
                SocialHomeActivity.launch(this)
            }

            FriendsListEvent.RefreshNetworkState -> {
                // Re-reads connectivity on demand so the screen can update without waiting for a
                // system network change.
                viewModel.onNetworkStateChanged(ConnectivityUtils.isConnected(this))
            }
        }
    }

    @Composable
    private fun ScreenBody() {
        AppTheme {
            SurfaceHost()
        }
    }

    @Composable
    private fun SurfaceHost() = Surface {
        ActivityContent()
    }

    @Composable
    private fun ActivityContent() = NetflixContainerWithSDKBackground {
        ViewHost()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // factory only runs when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            FriendsListViewModelFactory(
                repo,
                uiScreen,
            )
        )[FriendsListViewModel::class.java]
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        viewModel.events().observe(this) { handleReset(it) }
        setContent {
            ContentHost()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.onNetworkStateChanged(ConnectivityUtils.isConnected(this))
    }

    override fun onStart() {
        super.onStart()
        // Pushed again on each start, so a connectivity change that happened while the activity
        // was stopped still reaches the view model.
        viewModel.onNetworkStateChanged(ConnectivityUtils.isConnected(this))
    }
}
