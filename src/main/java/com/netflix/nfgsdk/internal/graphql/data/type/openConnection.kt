package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPPlayerPrivacy_SettingScope under the name the privacy setting input use. */
typealias openConnection = SettingScope
