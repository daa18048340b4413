package com.netflix.games.social.ui.repo

import com.netflix.games.social.ui.SocialDataSource
import com.netflix.mediaclient.service.GameFeaturesAgent

/** The social screens' data source the game features agent's social controller holds. */
fun GameFeaturesAgent.getSocialDataSource(): SocialDataSource? = socialMetrics.socialDataSource()
