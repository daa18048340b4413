package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.ExternalIdInput

/**
 * NpgPrivacySettingUpdate (one of the player's privacy settings and its scope), as the social
 * settings request (social.network SystemMetrics) reads it: the success echoes the setting.
 */
class DeviceBatteryMetricsCollector1(input: ExternalIdInput) : OperationAs<DeviceBatteryMetricsCollector1.Data>(
  NpgPrivacySettingUpdateMutation(input), DeviceBatteryMetricsCollector1.Data::class.java,
), Mutation<DeviceBatteryMetricsCollector1.Data> {
  data class Data(@field:ResponseName("ngpPlayerPrivacy_updatePrivacySetting") val setExternalId: SetExternalId) : Mutation.Data

  data class SetExternalId(val __typename: String, val onSuccess: OnSuccess?, val onError: OnError?)

  @ResponseName("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")
  data class OnSuccess(@field:ResponseName("setting") val externalId: String?)

  @ResponseName("NGPPlayerPrivacy_UpdatePrivacySettingError")
  data class OnError(@field:ResponseName("description") val message: String?)
}
