package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * The call forms the user agent uses on [AgentRepository]: `agentRepository[X::class.java]` and
 * `getNgpStoreApi()`.
 */
operator fun <T : Agent> AgentRepository.get(clazz: Class<T>): T? = getAgent(clazz)

fun AgentRepository.getNgpStoreApi(): NgpStoreApi = ngpStoreApi

/** The name a logout reason is recorded under (the user agent's `reason.getLogName()`). */
fun UserAgent.LogoutReason.getLogName(): String = value

/** The setter call forms the user agent uses on [UserProfile]'s properties. */
fun UserProfile.setGamePreferredLanguage(language: String) {
    gamePreferredLanguage = language
}

fun UserProfile.setGamerAccessToken(token: String?) {
    gamerAccessToken = token
}
