/*
 * Describes, as Apollo compiled selections, which fields are read from an action object: its
 * __typename plus one inline fragment per concrete action type, each fragment naming that type's
 * own fields. The per-type lists are built first, actionList gathers them, and the actions getter
 * exposes the result. OnPressSelections nests this list under its onPress field. Kotlin
 * initializes an object's properties from top to bottom, so each list must be declared above any
 * list that uses it; otherwise actionList would capture null entries.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object ActionSelections {
  private val startGameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  private val resumeGameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  private val achievementsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  /**
   * Only the app store action adds a second field. packageName has no notNull wrapper, so it may
   * be null, while id may not.
   */
  private val appStoreFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.Companion.getType()
    ).build()
  )

  private val netflixAppFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  private val displayPageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  /**
   * __typename is selected so the matching fragment can be chosen. For example, an object with
   * __typename PinotNavigateToAppStoreAction matches only the fourth fragment and yields id and
   * packageName. PinotPageRefreshAction matches no fragment and yields only __typename.
   */
  private val actionList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotStartGameAction",
      possibleTypes = listOf("PinotStartGameAction")
    ).selections(
      selections = startGameFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotResumeGameAction",
      possibleTypes = listOf("PinotResumeGameAction")
    ).selections(
      selections = resumeGameFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotNavigateToAchievementsAction",
      possibleTypes = listOf("PinotNavigateToAchievementsAction")
    ).selections(
      selections = achievementsFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotNavigateToAppStoreAction",
      possibleTypes = listOf("PinotNavigateToAppStoreAction")
    ).selections(
      selections = appStoreFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotNavigateToNetflixAppAction",
      possibleTypes = listOf("PinotNavigateToNetflixAppAction")
    ).selections(
      selections = netflixAppFields
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotNavigateToDisplayPageAction",
      possibleTypes = listOf("PinotNavigateToDisplayPageAction")
    ).selections(
      selections = displayPageFields
    ).build()
  )

  @JvmStatic
  val actions: List<CompiledSelection>
    get() = actionList
}
