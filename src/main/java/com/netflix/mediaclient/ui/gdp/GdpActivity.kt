package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.design.theme.NetflixHawkinsTheme
import com.netflix.games.discovery.uiInfra.c.CompositeMetrics as DiscoveryRepoProvider
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.palette.paletteColor
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.nfgsdk.R
import org.json.JSONObject

/**
 * The game detail page: one game's title, art, modes, screenshots, description and similar games, fetched through
 * the discovery repository by [GdpViewModel]. "Play" opens or gets the game; a similar game opens its own page.
 */
class GdpActivity : NetflixActivity() {

    override val uiScreen: AppView
        get() = AppView.gameDetails

    /** The tracking fields the opener handed over, carried in the intent as JSON. */
    override fun trackingInfo(): TrackingInfo? = intent.getStringExtra(EXTRA_TRACKING_INFO)?.let { json ->
        TrackingInfo { JSONObject(json) }
    }

    private val viewModel: GdpViewModel by lazy {
        ViewModelProvider(
            this,
            GdpViewModelFactory(
                DiscoveryRepoProvider.create(),
                intent.getIntExtra(EXTRA_GAME_ID, -1),
                intent.getStringExtra(EXTRA_SHARED_METADATA_UUID),
            ),
        )[GdpViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a configuration change, so the game is fetched only once per page.
        if (viewModel.state.value is Async.Uninitialized) viewModel.fetchGame()
        setContent {
            NetflixHawkinsTheme {
                val state by viewModel.state.collectAsState()
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(resolveColor(paletteColor(ColorToken.Background))),
                ) {
                    when (val current = state) {
                        is Async.Success -> GameDetailPage(current.value)
                        is Async.Fail -> Column(
                            Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(stringResource(R.string.gdp_load_failed), color = MaterialTheme.colorScheme.onBackground)
                            Button(onClick = { viewModel.fetchGame() }) { Text(stringResource(R.string.error_cta_retry)) }
                        }
                        else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                    TextButton(onClick = { finish() }, Modifier.align(Alignment.TopEnd)) {
                        Text(stringResource(R.string.accessibility_close_button))
                    }
                }
            }
        }
    }

    @Composable
    private fun GameDetailPage(game: GameDetailPageData) {
        val textColor = MaterialTheme.colorScheme.onBackground
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 48.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Column(Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(game.title, color = textColor, style = MaterialTheme.typography.headlineSmall)
                game.tagline?.let { Text(it, color = textColor) }
                if (game.developer.isNotEmpty()) {
                    Text(stringResource(R.string.gdp_developer, game.developer), color = textColor)
                }
                game.contentAdvisoryBadgeText?.let { Text(it, color = textColor) }
            }
            game.packageName?.let { packageName ->
                Button(
                    onClick = { DeeplinkLaunchUtils.launchGame(this@GdpActivity, packageName, game.sharedUUID, game.appStoreUrl) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                ) { Text(stringResource(R.string.gdp_play)) }
            }
            Modes(game.modes)
            if (game.screenshots.isNotEmpty()) MediaCarousel(game.orientation, game.screenshots)
            game.synopsis?.let { Text(it, color = textColor, modifier = Modifier.padding(horizontal = 12.dp)) }
            if (game.similarGames.isNotEmpty()) {
                RelatedGamesRow(game.similarGames, { similar, _ ->
                    DeeplinkLaunchUtils.openGdpActivity(
                        this@GdpActivity, similar.gameId, similar.sharedMetadataUUID, trackingInfo() ?: TrackingInfo { JSONObject() },
                    )
                })
            }
        }
    }

    companion object {
        private const val EXTRA_GAME_ID = "gdp_game_id"
        private const val EXTRA_SHARED_METADATA_UUID = "gdp_shared_metadata_uuid"
        private const val EXTRA_TRACKING_INFO = "gdp_tracking_info"

        /** Opens the detail page of [gameId] over [activity], within the flow named by [sessionKey]. */
        fun startGdpActivity(
            activity: NetflixActivity,
            sessionKey: String,
            gameId: Int,
            sharedMetadataUuid: String?,
            trackingInfo: TrackingInfo,
        ) {
            val intent = Intent(activity, GdpActivity::class.java)
                .putExtra(EXTRA_GAME_ID, gameId)
                .putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUuid)
                .putExtra(EXTRA_TRACKING_INFO, trackingInfo.toJSONObject().toString())
            addNetflixActivitySessionKey(intent, sessionKey)
            activity.startActivity(intent)
        }
    }
}
