package com.netflix.games.social

import android.content.Context
import com.netflix.games.logging.Logger
import com.netflix.games.session.GameSession
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi

object SocialApiFactory {

    /**
     * Builds the data source from the given dependencies and wraps it in a client. The same
     * logger goes to both.
     */
    fun create(
        context: Context,
        userAgent: UserAgent,
        sdkUi: SdkUiApi,
        session: GameSession,
        logger: Logger
    ): SocialApi {
        val api = SocialApiClient(
            SocialApiDataSource(context, userAgent, sdkUi, session, logger),
            logger
        )
        return api
    }

}
