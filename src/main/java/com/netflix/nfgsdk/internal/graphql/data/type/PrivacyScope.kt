package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL enum NGPPlayerPrivacy_SettingScope under the name its callers use. */
typealias PrivacyScope = SettingScope
