/*
 * Defines the Apollo selection tree for the current player's privacy settings. ngpCurrentPlayer
 * holds a required privacySettings object, and its settings list gives an id and a scope for each
 * entry. No arguments or variables are attached, and the tree is built once when the object
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerPrivacySettings
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySetting
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettingId
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacySettingScope

object CurrentPlayer {
  /**
   * Nullability differs by level. Player.type has no notNull, so the player may be absent, while
   * privacySettings is required whenever a player is present. settings is built with list() alone,
   * so the list and its entries may be null, but each entry that is present must carry id and
   * scope.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ngpCurrentPlayer",
              type = Player.type,
          ).selections(
              selections =
              listOf(
                  CompiledField.Builder(
                      name = "privacySettings",
                      type = PlayerPrivacySettings.type.notNull(),
                  ).selections(
                      selections =
                      listOf(
                          CompiledField.Builder(
                              name = "settings",
                              type = PrivacySetting.type.list(),
                          ).selections(
                              selections =
                              listOf(
                                  CompiledField.Builder(
                                      name = "id",
                                      type = PrivacySettingId.type.notNull(),
                                  ).build(),
                                  CompiledField.Builder(
                                      name = "scope",
                                      type = PrivacySettingScope.type.notNull(),
                                  ).build(),
                              ),
                          ).build(),
                      ),
                  ).build(),
              ),
          ).build(),
      )
}
