package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPPlayerPrivacy_UpdatePrivacySettingInput (declared as rewriteUrl: setting, scope). */
typealias NGPPlayerPrivacy_UpdatePrivacySettingInput = rewriteUrl
