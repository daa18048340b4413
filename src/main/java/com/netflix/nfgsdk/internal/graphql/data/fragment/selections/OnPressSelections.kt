/*
 * Describes a pressable element: its __typename, an optional displayString and a required onPress
 * action. onPress nests pinotActionFields, which applies ActionSelections.actions whenever the
 * action's __typename is one of the listed PinotAction types. The per-action fields therefore come
 * from that object. Reading ActionSelections.actions here forces that object to initialize first.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction

object OnPressSelections {
  /**
   * The possible types include every type that ActionSelections gives its own fragment. Types with
   * no fragment there, such as PinotPageRefreshAction, still match this fragment, but they yield
   * only __typename from the nested list.
   */
  private val pinotActionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotAction",
      possibleTypes = listOf(
        "PinotPrePostPlayExitPlayerAction",
        "PinotEntityPlaybackAction",
        "PinotEntityAddToListAction",
        "PinotApplyDeltaAction",
        "PinotPageRefreshAction",
        "PinotPageUpdateAction",
        "PinotNavigateToMyListTabAction",
        "PinotNavigateToAppStoreAction",
        "PinotNavigateToAppStoreSheetAction",
        "PinotNavigateToNetflixAppAction",
        "PinotNavigateToDisplayPageAction",
        "PinotNavigateToEpisodesPageAction",
        "PinotNavigateToDeepLinkInsideAppAction",
        "PinotNavigateToFriendsAction",
        "PinotStartGameAction",
        "PinotResumeGameAction",
        "PinotGetMobileAppAction",
        "PinotNavigateToAchievementsAction",
        "PinotEntityAddToRemindersAction",
        "PinotScrollToSectionAction",
        "PinotExitPlayerAction",
        "PinotSendToMobileDeviceAction",
        "PinotEntityShareAction",
        "PinotNavigateToGameUpdateAction",
        "PinotNavigateToGamesPageAction",
        "PinotNavigateToCollectionAction",
        "PinotMessagingNavigateToHomepageAction",
        "PinotMessagingNavigateToCollectionAction",
        "PinotMessagingNavigateToCustomUrlAction",
        "AB71816_PinotScrollToEntityAction",
        "AB74220_PinotEntityThumbRatingAction",
        "AB74220_PinotPostPlayWatchCreditsAction",
        "PinotNavigateToVerticalVideoFeedAction"
      )
    ).selections(
      selections = ActionSelections.actions
    ).build()
  )

  /**
   * onPress is declared non-null, unlike displayString, which may be null.
   */
  private val onPressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "displayString",
      type = GraphQLString.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "onPress",
      type = PinotAction.Companion.getType().`notNull`()
    ).selections(
      selections = pinotActionFields
    ).build()
  )

  /**
   * Returns the same shared list on every call.
   */
  @JvmStatic
  val onPress: List<CompiledSelection>
    get() = onPressFields
}
