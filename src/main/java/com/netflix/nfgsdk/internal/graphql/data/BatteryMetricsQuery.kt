package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.SettingScope

/**
 * NpgPrivacySetting (the current player's privacy settings, each with its scope), as the social
 * settings fetch (social.network PrivacySettingsFetcher) reads it: metrics() is the current player,
 * page() their privacy settings, items() the settings.
 */
class BatteryMetricsQuery : OperationAs<BatteryMetricsQuery.Data>(
  NpgPrivacySettingQuery(), BatteryMetricsQuery.Data::class.java,
), Query<BatteryMetricsQuery.Data> {
  data class Data(@field:ResponseName("ngpCurrentPlayer") val player: Player?) : Query.Data {
    fun metrics(): Player? = player
  }

  data class Player(@field:ResponseName("privacySettings") val settings: Settings?) {
    fun page(): Settings? = settings
  }

  data class Settings(@field:ResponseName("settings") val list: List<Item>?) {
    fun items(): List<Item>? = list
  }

  /** One setting ([id], e.g. GAME_PRESENCE) and who it is shared with. */
  data class Item(val id: String, val scope: SettingScope?)
}
