package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.type.GameModeType

/** The SDK config as TestParamsLoader reads it from its asset (JSON): stored as the override of SdkConfigQuery.Config. */
object SdkConfigModels {
  /** The same fields, and so the same JSON, as SdkConfigQuery.Config. */
  data class SdkConfig(
    val socialSettings: SdkConfigQuery.SocialSettings?,
    val featureConfig: SdkConfigQuery.FeatureConfig?,
    val gameMode: GameModeType?,
  )
}
