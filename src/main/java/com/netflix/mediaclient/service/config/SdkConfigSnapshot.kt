package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/** The SDK config as last fetched (NgpSdkConfig). */
typealias SdkConfigSnapshot = NgpSdkConfigQuery.NgpSdkConfig

/** Settings a game hands the SDK, by name. */
typealias SdkSettings = Map<String, String>

/** The screen shown after login (the config's post-login navigation). */
typealias LaunchScreen = ConfigPage
