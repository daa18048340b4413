package com.netflix.mediaclient.service

import com.netflix.games.social.ui.SocialLimits
import com.netflix.games.social.ui.SocialUiMode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/*
 * The social part of the SDK config under the names the game features agent reads it by; the
 * flows follow the config agent's social switch, which it updates on every config fetch.
 */

internal fun SdkConfigAgent.socialUiMode(): SocialUiMode = socialConfig().gameMode

internal fun SdkConfigAgent.socialLimits(): SocialLimits = SocialLimits()

/** The games menu is on while the game's social entitlement is. */
internal fun SdkConfigAgent.isGamesMenuEnabled(): Boolean = isSocialEnabled()

internal fun SdkConfigAgent.gameSocialEnabledFlow(): Flow<Boolean> = (enabledFlow() ?: emptyFlow()).map { it == true }

internal fun SdkConfigAgent.socialUiModeFlow(): Flow<SocialUiMode> = (enabledFlow() ?: emptyFlow()).map { socialUiMode() }
