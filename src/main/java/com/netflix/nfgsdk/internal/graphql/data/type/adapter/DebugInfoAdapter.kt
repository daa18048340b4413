/*
 * Serializes a DebugInfo input value to GraphQL JSON. It writes one key per Optional property, in
 * a fixed order, directly into an object the caller has already opened. Each property is checked
 * for Optional.Present and then handed to a per-type adapter wrapped as
 * obj().nullable().present(). That wrapper unwraps the Optional, writes null for a present null,
 * and otherwise writes the nested object. Reading is not supported, and no state is kept between
 * calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DebugInfo

// Write-only adapter: only fields that are Optional.Present are serialized.
internal object DebugInfoAdapter : Adapter<DebugInfo> {
  /**
   * Any attempt to parse a DebugInfo from a response ends here with an IllegalStateException
   * before the reader is touched, so this adapter must not be used where responses are
   * deserialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebugInfo {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject itself, so the writer
   * must already be inside a JSON object, as it is when an obj() wrapper around this adapter calls
   * it. Keys come out in the order of the checks below, and each key appears at most once per
   * call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebugInfo,
  ) {
    // The guard keeps Optional.Absent away from present(), which expects an Optional.Present to
    // unwrap, and it leaves absent fields out of the output entirely. Example: banner = Absent
    // writes nothing. banner = Present(null) writes "pinotBanner": null through nullable().
    // Present(x) writes "pinotBanner": {…} through obj(), which opens and closes the nested object
    // around BannerAdapter.
    if (value.banner is Optional.Present) {
      // Wire keys are literal strings, not derived from property names. Most are the property
      // name, capitalised, with "pinot" in front, but renaming a Kotlin property leaves the JSON
      // key unchanged, and editing a key needs no property rename.
      writer.name("pinotBanner")
      BannerAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.banner)
    }
    if (value.billboard is Optional.Present) {
      writer.name("pinotBillboard")
      BillboardAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.billboard)
    }
    if (value.categorical is Optional.Present) {
      writer.name("pinotCategorical")
      CategoricalAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.categorical)
    }
    if (value.character is Optional.Present) {
      writer.name("pinotCharacter")
      CharacterAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.character)
    }
    if (value.creatorHome is Optional.Present) {
      writer.name("pinotCreatorHome")
      CreatorHomeAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.creatorHome)
    }
    // This key breaks the pinot-prefix pattern and is written exactly as the property name, so it
    // does not follow the same rule as its neighbours.
    if (value.irmaCreatorHome is Optional.Present) {
      writer.name("irmaCreatorHome")
      IrmaCreatorHomeAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.irmaCreatorHome)
    }
    if (value.kidsFavorites is Optional.Present) {
      writer.name("pinotKidsFavorites")
      KidsFavoritesAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.kidsFavorites)
    }
    if (value.multiColumnWithChevron is Optional.Present) {
      writer.name("pinotMultiColumnWithChevron")
      MultiColumnWithChevronAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.multiColumnWithChevron)
    }
    if (value.reminderHoverSoon is Optional.Present) {
      writer.name("pinotReminderHoverSoon")
      ReminderHoverSoonAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.reminderHoverSoon)
    }
    if (value.standard is Optional.Present) {
      writer.name("pinotStandard")
      StandardAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.standard)
    }
    if (value.suggestions is Optional.Present) {
      writer.name("pinotSuggestions")
      SuggestionsAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.suggestions)
    }
    if (value.tallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      TallPanelAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.tallPanel)
    }
    if (value.textButtonWithChevron is Optional.Present) {
      writer.name("pinotTextButtonWithChevron")
      TextButtonWithChevronAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.textButtonWithChevron)
    }
    if (value.trailers is Optional.Present) {
      writer.name("pinotTrailers")
      TrailersAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.trailers)
    }
    if (value.multiHeadline is Optional.Present) {
      writer.name("pinotMultiHeadline")
      MultiHeadlineAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.multiHeadline)
    }
    // Each block runs on its own. If one nested adapter throws, the method stops with the earlier
    // keys already written to the writer, so the output can be left partial.
    if (value.empty is Optional.Present) {
      writer.name("pinotEmpty")
      EmptyAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.empty)
    }
    if (value.continueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      ContinueWatchingAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.continueWatching)
    }
    if (value.standardContinueEngaging is Optional.Present) {
      writer.name("pinotStandardContinueEngaging")
      StandardContinueEngagingAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.standardContinueEngaging)
    }
    if (value.eclipseLarge is Optional.Present) {
      writer.name("pinotEclipseLarge")
      EclipseLargeAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.eclipseLarge)
    }
    if (value.eclipseMedium is Optional.Present) {
      writer.name("pinotEclipseMedium")
      EclipseMediumAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.eclipseMedium)
    }
    if (value.eclipseMediumGames is Optional.Present) {
      writer.name("pinotEclipseMediumGames")
      EclipseMediumGamesAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.eclipseMediumGames)
    }
    if (value.eclipseSmall is Optional.Present) {
      writer.name("pinotEclipseSmall")
      EclipseSmallAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.eclipseSmall)
    }
    if (value.eclipseExtraSmall is Optional.Present) {
      writer.name("pinotEclipseExtraSmall")
      EclipseExtraSmallAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.eclipseExtraSmall)
    }
    if (value.small is Optional.Present) {
      writer.name("pinotSmall")
      SmallAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.small)
    }
    if (value.extraSmall is Optional.Present) {
      writer.name("pinotExtraSmall")
      ExtraSmallAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.extraSmall)
    }
    if (value.verticallyOrderedMultiRow is Optional.Present) {
      writer.name("pinotVerticallyOrderedMultiRow")
      LoggerInitializedAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticallyOrderedMultiRow)
    }
    if (value.accessibilityEmpty is Optional.Present) {
      writer.name("pinotAccessibilityEmpty")
      AccessibilityEmptyAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.accessibilityEmpty)
    }
    if (value.postPlayPreview is Optional.Present) {
      writer.name("pinotPostPlayPreview")
      PostPlayPreviewAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.postPlayPreview)
    }
    if (value.messagingHeader is Optional.Present) {
      writer.name("pinotMessagingHeader")
      MessagingHeaderAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.messagingHeader)
    }
    if (value.messagingFooter is Optional.Present) {
      writer.name("pinotMessagingFooter")
      MessagingFooterAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.messagingFooter)
    }
    // From here on, several keys carry extra literal prefixes before the pinot part. These
    // prefixes are part of the key and are written verbatim.
    if (value.optIn is Optional.Present) {
      writer.name("CREX_pinotOptIn")
      OptInAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.optIn)
    }
    if (value.verticalClipGrid is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipGrid")
      VerticalClipGridAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticalClipGrid)
    }
    if (value.verticalClipFan is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipFan")
      VerticalClipFanAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticalClipFan)
    }
    if (value.verticalClipTall is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTall")
      NextPageAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticalClipTall)
    }
    if (value.verticalClipGridWithModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipGridWithModule")
      VerticalClipGridWithModuleAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticalClipGridWithModule)
    }
    if (value.verticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      VerticalClipSingleModuleAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.verticalClipSingleModule)
    }
    if (value.spotlight is Optional.Present) {
      // This prefix is upper-case, unlike the lower-case ab prefixes nearby. JSON keys are
      // case-sensitive, so changing the case would produce a different key.
      writer.name("AB70657_pinotSpotlight")
      SpotlightAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.spotlight)
    }
    if (value.standardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      StandardChannelAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.standardChannel)
    }
    if (value.button is Optional.Present) {
      writer.name("ab74220_pinotButton")
      ButtonAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.button)
    }
    if (value.episodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      EpisodicRollingReleaseAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.episodicRollingRelease)
    }
    if (value.episodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      EpisodicThematicAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.episodicThematic)
    }
    if (value.episodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      EpisodicPodcastAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.episodicPodcast)
    }
    // The last four keys share one prefix and are written one after another, so they end up
    // grouped at the end of the object. Inserting a new check elsewhere changes only the position
    // of later keys, not whether they are written.
    if (value.standardTab is Optional.Present) {
      writer.name("ab71816_pinotStandardTab")
      StandardTabAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.standardTab)
    }
    if (value.detailsTab is Optional.Present) {
      writer.name("ab71816_pinotDetailsTab")
      DetailsTabAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.detailsTab)
    }
    if (value.audioAndSubtitlesTab is Optional.Present) {
      writer.name("ab71816_pinotAudioAndSubtitlesTab")
      AudioAndSubtitlesTabAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.audioAndSubtitlesTab)
    }
    // This is the last pair written. The method then returns without closing the object, leaving
    // that to the enclosing obj() wrapper or the caller.
    if (value.entityNavigation is Optional.Present) {
      writer.name("ab71816_pinotEntityNavigation")
      EntityNavigationAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.entityNavigation)
    }
  }
}
