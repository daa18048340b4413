package com.netflix.games.social.network

import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationReasons

/* A player report's values under the names the report-player request (ReportPlayerMutation) reads. */

/** The reported player's id. */
internal fun ReportPlayerData.id(): String = id

/** The reported player's profile id (the moderation input's playerProfileId). */
internal fun ReportPlayerData.compositeMetrics(): String = id

/** The reported player's game handle. */
internal fun ReportPlayerData.metric(): String = handle

/** The reasons the reporter ticked: inappropriate game handle, inappropriate behaviour. */
internal fun ReportPlayerData.setting(): GameModerationReasons = GameModerationReasons(optionIGH, optionIB)

/** The reporter's own words, sent as the reason; none when left blank. */
internal fun ReportPlayerData.putValue(): String? = additionalInfo.takeIf { it.isNotBlank() }
