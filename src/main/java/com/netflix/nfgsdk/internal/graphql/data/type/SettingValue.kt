package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPPlayerPrivacy_SettingScope (who sees a privacy setting) under the name the game-presence update sends it by. */
typealias SettingValue = SettingScope
