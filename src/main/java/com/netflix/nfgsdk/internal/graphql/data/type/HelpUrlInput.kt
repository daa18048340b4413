package com.netflix.nfgsdk.internal.graphql.data.type

/** The GrowthPlayerSupportUrlInput, under the name MenuSettingsRepository uses. */
typealias HelpUrlInput = GrowthPlayerSupportUrlInput
