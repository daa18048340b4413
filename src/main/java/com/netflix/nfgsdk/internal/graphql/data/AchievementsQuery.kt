/*
 * Describes a GraphQL query with no variables that fetches the achievement list. Each entry
 * carries its name, its definition (texts, icons, sort order) and a status that is either unlocked
 * with timestamps or locked with a hidden flag. The Apollo runtime sends document() under name(),
 * walks rootField() for the selection tree and parses the reply through adapter() into Data, whose
 * NgpAchievement entries wrap the shared Achievement fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.AchievementsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.selections.AchievementsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class AchievementsQuery() : Query<AchievementsQuery.Data> {
  // The query has no state, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Hashes the class, so every instance gets the same hash, which agrees with equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = "4561eab1-b795-4e82-8767-b99884dd8663"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Achievements"

  /**
   * Writes nothing, as the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = AchievementsResponseAdapter.DataAdapter.obj()

  override fun rootField() = CompiledField.Builder(
      name = "data",
      type = QueryType.Companion.compiledType()
  )
  .selections(AchievementsSelections.root())
  .build()

  public data class Data(
    public val ngpAchievements: List<NgpAchievement>,
  ) : Query.Data

  /**
   * Pairs the concrete __typename with the fields the achievement fragment selects, matching the
   * ...achievement spread in the document.
   */
  public data class NgpAchievement(
    public val __typename: String,
    public val achievement: Achievement,
  )

  public companion object {
    /**
     * Fragment definitions follow the query text because the server needs every fragment that the
     * query spreads, directly or through achievement.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query Achievements { ngpAchievements { __typename ...achievement } } " +
        " fragment achievementDefinition on NGPAchievement_Definition { title "+
        "lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt "+
        "lockedSortOrder } " +
        " fragment achievementStatus on NGPAchievement_Status { __typename ... on "+
        "NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked "+
        "{ isHidden } } " +
        " fragment achievement on NGPAchievement { name definition { __typename "+
        "...achievementDefinition } status { __typename ...achievementStatus } }"
  }
}
