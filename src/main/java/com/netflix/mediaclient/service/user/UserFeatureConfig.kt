package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.LaunchScreen
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The user features the SDK config turns on: the discovery screens shown before play. */
class UserFeatureConfig(private val sdkConfigAgent: SdkConfigAgent) {
    fun isDiscoveryHomeEnabled(): Boolean = sdkConfigAgent.launchScreen == LaunchScreen.DISCOVERY_HOME

    /** The config's launch screens ([LaunchScreen]) hold no discovery profile gate, so it stays off. */
    fun isDiscoveryProfileGateEnabled(): Boolean = false
}
