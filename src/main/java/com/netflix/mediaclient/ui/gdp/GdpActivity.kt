/*
 * Shows one game's detail page in Compose. The opener calls startGdpActivity, which packs the game
 * id, shared metadata id and tracking JSON into the intent; the activity reads them back to build
 * its view model and its tracking info. onCreate starts the fetch once and renders the view
 * model's state: a spinner while loading, a retry message on failure, and the page on success. The
 * page picks a landscape or portrait layout, launches the game by its package name, and opens a
 * similar game's page with the same tracking info.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.content.res.Configuration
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.design.theme.NetflixHawkinsTheme
import com.netflix.games.discovery.uiInfra.c.DiscoveryRepoProvider
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.palette.paletteColor
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch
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

    /**
     * Built on first use from the intent extras: a missing game id reaches the factory as -1, and
     * a missing metadata id as null.
     */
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
                // Collecting the state recomposes the page on every change the view model emits.
                val state by viewModel.state.collectAsState()
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(resolveColor(paletteColor(ColorToken.Background))),
                ) {
                    // Any state other than Success or Fail, such as Uninitialized or Loading,
                    // falls to the spinner.
                    when (val current = state) {
                        is Async.Success -> GameDetailPage(current.value)
                        is Async.Fail -> Column(
                            Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(stringResource(R.string.gdp_load_failed), color = MaterialTheme.colorScheme.onBackground)
                            // Retry calls fetchGame again in place; the state it then emits
                            // decides what shows next.
                            Button(onClick = { viewModel.fetchGame() }) { Text(stringResource(R.string.error_cta_retry)) }
                        }
                        else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                    // A loaded page closes from its billboard's own close button.
                    if (state !is Async.Success) {
                        TextButton(onClick = { finish() }, Modifier.align(Alignment.TopEnd)) {
                            Text(stringResource(R.string.accessibility_close_button))
                        }
                    }
                }
            }
        }
    }

    /**
     * The billboard first (the landscape one on a landscape screen, with play, more info, synopsis and modes; the
     * portrait one otherwise, followed by play, modes and synopsis), then the screenshots and similar games.
     */
    @Composable
    private fun GameDetailPage(game: GameDetailPageData) {
        val scroll = rememberScrollState()
        val scope = rememberCoroutineScope()
        // The billboard's measured height in pixels, kept in state so that "more info" scrolls
        // exactly past it; it is 0 until the first measurement.
        var billboardHeight by remember { mutableIntStateOf(0) }
        val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // An empty developer name gives null, so no developer line is shown.
        val byDeveloper = game.developer.takeIf { it.isNotEmpty() }?.let { stringResource(R.string.gdp_developer, it) }
        // For example, genres Puzzle and Arcade give "Puzzle · Arcade", and an empty list gives
        // null.
        val genres = game.genres.joinToString(" · ").ifEmpty { null }
        // Does nothing without a package name; the landscape billboard disables its play action
        // and the portrait page hides its Play button in that case.
        val play: () -> Unit = {
            game.packageName?.let { DeeplinkLaunchUtils.launchGame(this@GdpActivity, it, game.sharedUUID, game.appStoreUrl) }
        }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scroll)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // onSizeChanged refreshes billboardHeight whenever the billboard's size changes.
            Box(Modifier.onSizeChanged { billboardHeight = it.height }) {
                // The landscape billboard carries the synopsis and modes itself; the portrait
                // layout shows them below it instead.
                if (landscape) {
                    GameMotionBillboardLandscape(
                        game.billboardUrl.orEmpty(), game.iconUrl.orEmpty(), game.title, byDeveloper, genres,
                        game.contentAdvisory, game.contentAdvisoryBadgeText,
                        isPrimaryActionEnabled = game.packageName != null,
                        onPrimaryActionClick = play,
                        // "More info" scrolls past the billboard, to the screenshots and similar games.
                        onSecondaryActionClick = { scope.launch { scroll.animateScrollTo(billboardHeight) } },
                        synopsis = game.tagline.orEmpty(),
                        synopsisDetails = game.synopsis.orEmpty(),
                        modes = game.modes.orEmpty(),
                        onCloseClick = { finish() },
                    )
                } else {
                    GameMotionBillboardPortrait(
                        game.billboardUrl.orEmpty(), game.iconUrl.orEmpty(), game.title, byDeveloper, genres,
                        isAccelerateCaptionEnabled = false,
                        advisory = game.contentAdvisory,
                        advisoryText = game.contentAdvisoryBadgeText,
                        onCloseClick = { finish() },
                    )
                }
            }
            if (!landscape) {
                if (game.packageName != null) {
                    Button(
                        onClick = play,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                    ) { Text(stringResource(R.string.gdp_play)) }
                }
                Modes(game.modes)
                // The synopsis shows when at least one of tagline and synopsis exists; the missing
                // one is passed as an empty string.
                if (game.tagline != null || game.synopsis != null) Synopsis(game.tagline.orEmpty(), game.synopsis.orEmpty())
            }
            // Screenshots and similar games appear in both orientations, each only when its list
            // is non-empty.
            if (game.screenshots.isNotEmpty()) MediaCarousel(game.orientation, game.screenshots)
            if (game.similarGames.isNotEmpty()) {
                // The second callback argument is ignored; the similar game's page gets this
                // page's tracking info, or an empty JSON object when there was none.
                RelatedGamesRow(game.similarGames, { similar, _ ->
                    DeeplinkLaunchUtils.openGdpActivity(
                        this@GdpActivity, similar.gameId, similar.sharedMetadataUUID, trackingInfo() ?: TrackingInfo { JSONObject() },
                    )
                })
            }
        }
    }

    companion object {
        /**
         * Extra keys shared by startGdpActivity, which writes them, and this activity, which reads
         * them back.
         */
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
            // Tracking info travels as a JSON string, which trackingInfo() parses back into a
            // TrackingInfo on the new page.
            val intent = Intent(activity, GdpActivity::class.java)
                .putExtra(EXTRA_GAME_ID, gameId)
                .putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUuid)
                .putExtra(EXTRA_TRACKING_INFO, trackingInfo.toJSONObject().toString())
            addNetflixActivitySessionKey(intent, sessionKey)
            activity.startActivity(intent)
        }
    }
}
