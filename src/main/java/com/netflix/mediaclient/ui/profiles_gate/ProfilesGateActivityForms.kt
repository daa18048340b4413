package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.CompositeMetricsCollector

// The platform's agents and the config's account under the names the profile gate's onCreate
// reads them by.

internal fun NetflixPlatformImpl.getMetric(): AgentRepository = serviceLocator.agents
internal fun <T : Agent> AgentRepository.diff(clazz: Class<T>): T? = getAgent(clazz)

/** The account (current profile) the config agent holds. */
internal fun SdkConfigAgent.isValid(): CompositeMetricsCollector? = userAccount()

/** The account's profile id. */
internal fun CompositeMetricsCollector.getMetric(): String = profileGuid
