package com.netflix.games.social

import android.content.Context
import com.netflix.games.environment.GameEnvironment
import com.netflix.games.session.GameSession
import com.netflix.mediaclient.service.user.UserAgent

object SocialApiFactory {

    /**
     * Builds the data source from the given dependencies and wraps it in a client. The same
     * environment goes to both.
     */
    fun create(
        context: Context,
        userAgent: UserAgent,
        viewModel: SocialViewModel,
        session: GameSession,
        environment: GameEnvironment
    ): SocialApi {
        val api = SocialApiClient(
            SocialApiDataSource(context, userAgent, viewModel, session, environment),
            environment
        )
        return api
    }

}
