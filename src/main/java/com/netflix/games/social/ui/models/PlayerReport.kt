package com.netflix.games.social.ui.models

/** A player report (who, which options, what details) under the name the social data source uses. */
typealias PlayerReport = ReportPlayerData
