package com.netflix.games.internal.commands

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/*
 * The user agent's answers in the call forms the headless login commands use.
 */

internal fun UserAgent.LoginResult.status(): Status = status

internal fun UserAgent.SelectProfileResult.status(): Status = status

internal fun UserAgent.SelectProfileResult.profile() = profile

/** Selects a profile that may have no PIN (an empty one is sent). */
internal suspend fun UserAgent.selectProfile(profileId: String, pin: String?): UserAgent.SelectProfileResult =
    selectProfile(profileId, pin ?: "")

/** The platform's agents, looked up by type. */
internal fun NetflixPlatform.agentRegistry(): AgentRepository = serviceLocator.agents
