package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPPlayerPrivacy_SettingScope (the game-presence setting's scope) under the name the social agent keeps it by. */
typealias PlatformConnection = SettingScope
