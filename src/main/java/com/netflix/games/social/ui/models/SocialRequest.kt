package com.netflix.games.social.ui.models

/** A player report under the names the social repos' sendRequest and the social UI agent's report take. */
typealias SocialRequest = ReportPlayerData

typealias SocialModelRequest = ReportPlayerData
