package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.RemoveFriendRequest
import com.netflix.games.social.network.ReportPlayerRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.requests.PlayersRequest
import com.netflix.games.social.requests.PlayersWithProfileRequest
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.webview.ReleasableSocialWebClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.core.state.CloudSaveState
import kotlinx.coroutines.CoroutineScope

internal class SocialUiAgentImpl {

    internal class WebViewSetup(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun run(scope: CoroutineScope) {
            Log.debug(
                TAG,
                "set up social webview",
            )

            // Setup runs at most once per ready client, so repeat calls return here without
            // touching the web client.
            if (metrics.isWebClientReady) {
                Log.debug(
                    TAG,
                    "webClient already ready no need to setup again",
                )

                return
            }

            val webClient = metrics.webClient

            // With no web client, setup quietly does nothing.
            if (webClient != null) {
                val uiContext = metrics.socialUiContext

                webClient.setUp(uiContext)
            }
        }
    }

    internal class PlayersWithProfileLoader(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<List<SocialPlayer>> {
            // Unlike PlayersRequest, this one also takes the cloud save state, which is read again
            // on every load call.
            val request = PlayersWithProfileRequest(
                metrics.socialAgent,
                metrics.socialService,
                metrics.socialStore,
                metrics.socialSession,
                CloudSaveState.current(),
                metrics.eventsReporter,
            )

            return request.execute()
        }
    }

    internal class WebViewTeardown(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun run(scope: CoroutineScope) {
            val webClient = metrics.webClient

            // Only releasable clients hold resources that must be freed
            if (webClient is ReleasableSocialWebClient) {
                webClient.release()
            }

            // Cleared for every client type, not only releasable ones, so after teardown the null
            // check in setup skips setUp until a new client is assigned.
            metrics.webClient = null
        }
    }

    internal class PlayersLoader(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<List<SocialPlayer>> {
            val request = PlayersRequest(
                metrics.socialAgent,
                metrics.socialService,
                metrics.socialStore,
                metrics.socialSession,
                metrics.eventsReporter,
            )

            return request.execute()
        }
    }

    internal class PlayerReporter(
        private val metric: PlayerReport,
        private val operation: String,
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun report(agent: UserAgent): NetflixResult<SocialOperationResult> {
            val request =
                ReportPlayerRequest(agent.graphQLRepository, metric, operation)

            val socialOperationResult = request.execute()
            val playerId = metric.playerId()

            // The network report runs first, and its result goes to applyPlayerOperationResult
            // along with the player id, with reportPlayer as the local store step.
            return metrics.applyPlayerOperationResult(socialOperationResult, playerId, agent) { db, entry ->
                db.reportPlayer(entry)
            }
        }
    }

    internal class FriendRemover(
        private val metrics: SocialUiAgentImpl,
        private val operation: String,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<SocialOperationResult> {
            // runPlayerOperation supplies the client and player id to the remove request, and
            // removeFriendship is its local store step.
            return metrics.runPlayerOperation(
                operation, agent, { client, playerId -> RemoveFriendRequest(client, playerId).execute() },
                { db, entry ->
                    db.removeFriendship(entry)
                },
            )
        }
    }

    private companion object {
        private const val TAG = "nf_socialUiAgentImpl"
    }

}
