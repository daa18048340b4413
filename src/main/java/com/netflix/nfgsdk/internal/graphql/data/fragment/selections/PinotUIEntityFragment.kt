/*
 * Selection set for a UI entity holder. It requests a single nullable `entity` field of the
 * abstract type PinotUIEntity. Inside it, `__typename` is always read. The fields from
 * DefinitionPinotUIEntity are merged in through an inline fragment whose possibleTypes lists every
 * concrete type allowed to satisfy the PinotUIEntity condition. The result depends on that list:
 * when the returned `__typename` appears in it, the fragment's fields apply. A type name missing
 * from it does not match, and those fields are not read for that entity.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotUIEntity

/**
 * Holds no mutable state. Both lists are built once when the object is first initialized, and
 * later reads share them.
 */
object PinotUIEntityFragment {
  /**
   * `__typename` is listed before the fragment and marked non-null, because matching the fragment
   * needs the concrete type name of every returned entity. The possibleTypes strings are matched
   * exactly, prefixes and letter case included. A concrete type that should receive
   * DefinitionPinotUIEntity fields must be spelled here exactly as the server sends it, or its
   * entities yield only `__typename`. Order within the list has no bearing on matching; only
   * whether the name is present matters.
   */
  private val `entity`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotUIEntity",
      possibleTypes = listOf(
        "PinotTextEntity",
        "PinotCreatorHomeEntityTreatment",
        "PinotAppIconBillboardEntityTreatment",
        "PinotAppIconEntityTreatment",
        "PinotAwardsBillboardEntityTreatment",
        "PinotBannerWithTrailerEntityTreatment",
        "PinotDownloadsForYouHeaderEntityTreatment",
        "PinotBoxShotEntityTreatment",
        "PinotBoxshotWithReminderEntityTreatment",
        "PinotStandardCategoricalChipEntityTreatment",
        "PinotCharacterCircleEntityTreatment",
        "PinotCloudAppIconBillboardEntityTreatment",
        "PinotContinueWatchingEntityTreatment",
        "PinotStandardContinueGameplayEntityTreatment",
        "PinotDoubleWideBoxshotEntityTreatment",
        "PinotEpisodicBillboardEntityTreatment",
        "PinotGamesEducationBillboardEntityTreatment",
        "PinotHorizontalArtworkWithPlaybackEntityTreatment",
        "PinotTextCardEntityTreatment",
        "PinotMobileAppIconBillboardEntityTreatment",
        "PinotPlayGameBillboardEntityTreatment",
        "PinotPausedPlaybackAdEntityTreatment",
        "PinotRankedBoxshotEntityTreatment",
        "PinotRankedAppIconEntityTreatment",
        "PinotRankedCardEntityTreatment",
        "PinotReminderBillboardEntityTreatment",
        "PinotPrelaunchBillboardEntityTreatment",
        "PinotSmallGameUpdateWithAppIconEntityTreatment",
        "PinotSpecialLaunchBillboardEntityTreatment",
        "PinotStandardBillboardEntityTreatment",
        "PinotStandardBoxshotEntityTreatment",
        "PinotShortBoxshotEntityTreatment",
        "PinotStandardCardEntityTreatment",
        "PinotStandardEducationEntityTreatment",
        "PinotStandardEducationBillboardEntityTreatment",
        "PinotStandardMobileAppIconEntityTreatment",
        "PinotStandardCloudAppIconEntityTreatment",
        "PinotSuggestionEntityTreatment",
        "PinotTallPanelEntityTreatment",
        "PinotTitleCardWithCharacterEntityTreatment",
        "PinotTitleSuggestionEntityTreatment",
        "PinotTrailerWithAppIconEntityTreatment",
        "PinotTripleWideBoxshotEntityTreatment",
        "PinotStandardDestinationEntityTreatment",
        "PinotBoxshotDestinationEntityTreatment",
        "PinotEmphasizedDestinationEntityTreatment",
        "PinotStandardEpisodicEntityTreatment",
        "PinotCommonArtworkEpisodicEntityTreatment",
        "PinotMobileAppIconDetailCardEntityTreatment",
        "PinotPostPlayStandardTileEntityTreatment",
        "PinotPostPlayStandardTitleArtEntityTreatment",
        "PinotPostPlayActionTitleArtEntityTreatment",
        "PinotPostPlayCountdownTileEntityTreatment",
        "PinotPostPlayPreviewTileEntityTreatment",
        "PinotPostPlayStandardTeaserEntityTreatment",
        "AB74220_PinotPostPlayLogoEntityTreatment",
        "CREX_PinotConversationalCardEntityTreatment",
        "CREX_PinotSuggestionEntityTreatment",
        "IrmaAndroidPreQuerySearchEntityTreatment",
        "IrmaAppIconBillboardEntityTreatment",
        "IrmaAppIconEntityTreatment",
        "IrmaAwardsBillboardEntityTreatment",
        "IrmaBannerWithTrailerEntityTreatment",
        "IrmaBoxShotEntityTreatment",
        "IrmaBoxShotWithRankEntityTreatment",
        "IrmaStandardBoxshotEntityTreatment",
        "IrmaRankedBoxshotEntityTreatment",
        "IrmaBoxshotWithReminderEntityTreatment",
        "IrmaCharacterCircleEntityTreatment",
        "IrmaContinueWatchingEntityTreatment",
        "IrmaEpisodicBillboardEntityTreatment",
        "IrmaHorizontalArtworkWithPlaybackEntityTreatment",
        "IrmaStandardBillboardEntityTreatment",
        "IrmaTallPanelEntityTreatment",
        "IrmaTitleCardWithCharacterEntityTreatment",
        "IrmaTrailerWithAppIconEntityTreatment",
        "IrmaSuggestionEntityTreatment",
        "PinotSmallBoxshotEntityTreatment",
        "ab67034_PinotVerticalClipCardEntityTreatment",
        "ab67034_PinotVerticalClipTileEntityTreatment",
        "AB74427_PinotVerticalClipCardEntityTreatment",
        "AB74427_PinotVerticalClipTileEntityTreatment",
        "AB74427_PinotVerticalClipSingleModuleEntityTreatment",
        "AB74427_PinotVerticalClipModuleTileEntityTreatment",
        "PinotMessagingHeroEntityTreatment",
        "PinotMessagingTitleRowEntityTreatment",
        "PinotMessagingContentBlockEntityTreatment",
        "AB70657_PinotStandardSpotlightEntityTreatment",
        "PinotCharacterAppIconWithTrailerEntityTreatment",
        "PinotStandardChannelEntityTreatment",
        "PinotChannelBoxshotEntityTreatment",
        "ab73761_PinotShortSynopsisBoxshotEntityTreatment",
        "ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment",
        "AB74214_PinotEpisodicRollingReleaseEntityTreatment",
        "AB74215_PinotEpisodicThematicEntityTreatment",
        "PinotEpisodicPodcastEntityTreatment",
        "AB_PinotMultiTitleBillboardEntityTreatment",
      ),
    ).selections(
      DefinitionPinotUIEntity.selections,
    ).build(),
  )

  /**
   * `entity` has no CompiledNotNullType wrapper, so a null entity is accepted. In that case the
   * nested `entity` selection is not applied.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entity",
      type = PinotUIEntity.type,
    ).selections(
      `entity`,
    ).build(),
  )
}
