package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.FeatureType
import com.netflix.nfgsdk.internal.graphql.`data`.type.GameModeType
import com.netflix.nfgsdk.internal.graphql.`data`.type.NGPSdkConfigParams

/**
 * NgpSdkConfig (declared as NgpSdkConfigQuery), as the config flows read it: [Config] holds the
 * social feature flags (blocking, friends, reporting, settings, in that order), the feature
 * entitlements and the social experience (game mode).
 */
class SdkConfigQuery(val params: NGPSdkConfigParams?) : OperationAs<SdkConfigQuery.Data>(
  NgpSdkConfigQuery(params), SdkConfigQuery.Data::class.java,
), Query<SdkConfigQuery.Data> {
  data class Data(@field:ResponseName("ngpSdkConfig") val config: Config?) : Query.Data

  data class Config(
    @field:ResponseName("ngpSocialFeatureFlags") val socialSettings: SocialSettings?,
    @field:ResponseName("ngpFeatureEntitlements") val featureConfig: FeatureConfig?,
    @field:ResponseName("ngpSocialExperience") val gameMode: GameModeType?,
  )

  data class SocialSettings(
    @field:ResponseName("blocking") val fromBackend: Flag?,
    @field:ResponseName("friends") val player: Flag?,
    @field:ResponseName("reporting") val lobby: Flag?,
    @field:ResponseName("settings") val externalLinks: Flag?,
  )

  data class Flag(val enabled: Boolean?)

  data class FeatureConfig(@field:ResponseName("entitlements") val features: List<Feature>?)

  data class Feature(@field:ResponseName("namespace") val type: FeatureType?, val enabled: Boolean?)
}
