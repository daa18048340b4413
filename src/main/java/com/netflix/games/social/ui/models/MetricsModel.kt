package com.netflix.games.social.ui.models

/** A player report under the name the report-player request (social.network) takes it by. */
typealias MetricsModel = ReportPlayerData
