package com.netflix.nfgsdk.internal.graphql.data.type

/*
 * The privacy-setting update (NpgPrivacySettingUpdate) under the names the settings request
 * (social.network SystemMetrics) uses: the input is the setting with its scope.
 */

/** NGPPlayerPrivacy_UpdatePrivacySettingInput: (setting, scope). */
typealias ExternalIdInput = rewriteUrl

/** NGPPlayerPrivacy_SettingScope, the scope a setting is shared with. */
typealias ExternalIdType = SettingScope
