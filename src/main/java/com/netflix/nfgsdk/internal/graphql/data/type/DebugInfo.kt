package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * The by-section-treatment capabilities input as DebugInfoAdapter writes it: each field is the
 * Pinot*SectionTreatmentInput its wire key names (classes under placeholder names); ResponseName gives
 * the wire key where variables are written by property.
 */
data class DebugInfo(
  @field:ResponseName("pinotBanner") val banner: Optional<NetflixAppPlatformNetflixAppPlatformImpl?> = Optional.Absent,
  @field:ResponseName("pinotBillboard") val billboard: Optional<Platform?> = Optional.Absent,
  @field:ResponseName("pinotCategorical") val categorical: Optional<AppView?> = Optional.Absent,
  @field:ResponseName("pinotCharacter") val character: Optional<PinotCapabilitiesCharacterSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotCreatorHome") val creatorHome: Optional<DataAccessEvent?> = Optional.Absent,
  @field:ResponseName("irmaCreatorHome") val irmaCreatorHome: Optional<IrmaCapabilitiesCreatorHomeSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotKidsFavorites") val kidsFavorites: Optional<NetlixAppState?> = Optional.Absent,
  @field:ResponseName("pinotMultiColumnWithChevron") val multiColumnWithChevron: Optional<PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotReminderHoverSoon") val reminderHoverSoon: Optional<ScreenResolution?> = Optional.Absent,
  @field:ResponseName("pinotStandard") val standard: Optional<ReverseDelta?> = Optional.Absent,
  @field:ResponseName("pinotSuggestions") val suggestions: Optional<Event?> = Optional.Absent,
  @field:ResponseName("pinotTallPanel") val tallPanel: Optional<DebugEvent?> = Optional.Absent,
  @field:ResponseName("pinotTextButtonWithChevron") val textButtonWithChevron: Optional<Closed?> = Optional.Absent,
  @field:ResponseName("pinotTrailers") val trailers: Optional<DiscreteEventTracked?> = Optional.Absent,
  @field:ResponseName("pinotMultiHeadline") val multiHeadline: Optional<SampleEventArgs?> = Optional.Absent,
  @field:ResponseName("pinotEmpty") val empty: Optional<PinotCapabilitiesEmptySectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotContinueWatching") val continueWatching: Optional<ContextType?> = Optional.Absent,
  @field:ResponseName("pinotStandardContinueEngaging") val standardContinueEngaging: Optional<RemovedContext?> = Optional.Absent,
  @field:ResponseName("pinotEclipseLarge") val eclipseLarge: Optional<Exclusive?> = Optional.Absent,
  @field:ResponseName("pinotEclipseMedium") val eclipseMedium: Optional<HistogramBucket?> = Optional.Absent,
  @field:ResponseName("pinotEclipseMediumGames") val eclipseMediumGames: Optional<ErrorDetails?> = Optional.Absent,
  @field:ResponseName("pinotEclipseSmall") val eclipseSmall: Optional<LoggingSource?> = Optional.Absent,
  @field:ResponseName("pinotEclipseExtraSmall") val eclipseExtraSmall: Optional<EclipseExtraSmallSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotSmall") val small: Optional<WiredConnection?> = Optional.Absent,
  @field:ResponseName("pinotExtraSmall") val extraSmall: Optional<NetflixTraceEventTypeSample?> = Optional.Absent,
  @field:ResponseName("pinotVerticallyOrderedMultiRow") val verticallyOrderedMultiRow: Optional<LoggerInitialized?> = Optional.Absent,
  @field:ResponseName("pinotAccessibilityEmpty") val accessibilityEmpty: Optional<PinotCapabilitiesAccessibilityEmptySectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("pinotPostPlayPreview") val postPlayPreview: Optional<DeepLinkSharedContext?> = Optional.Absent,
  @field:ResponseName("pinotMessagingHeader") val messagingHeader: Optional<SocialPresentActionSheetEnd?> = Optional.Absent,
  @field:ResponseName("pinotMessagingFooter") val messagingFooter: Optional<SocialNotificationPresented?> = Optional.Absent,
  @field:ResponseName("CREX_pinotOptIn") val optIn: Optional<DefaultRetryPolicy?> = Optional.Absent,
  @field:ResponseName("ab67034_pinotVerticalClipGrid") val verticalClipGrid: Optional<ProcFileReader?> = Optional.Absent,
  @field:ResponseName("ab67034_pinotVerticalClipFan") val verticalClipFan: Optional<reset?> = Optional.Absent,
  @field:ResponseName("ab67034_pinotVerticalClipTall") val verticalClipTall: Optional<NextPageInput?> = Optional.Absent,
  @field:ResponseName("ab74427_pinotVerticalClipGridWithModule") val verticalClipGridWithModule: Optional<Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("ab74427_pinotVerticalClipSingleModule") val verticalClipSingleModule: Optional<Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("AB70657_pinotSpotlight") val spotlight: Optional<CompositeMetrics?> = Optional.Absent,
  @field:ResponseName("pinotStandardChannel") val standardChannel: Optional<CompactConsolidatedLoggingEnvelope?> = Optional.Absent,
  @field:ResponseName("ab74220_pinotButton") val button: Optional<CpuFrequencyMetrics?> = Optional.Absent,
  @field:ResponseName("ab74214_pinotEpisodicRollingRelease") val episodicRollingRelease: Optional<AB74214PinotEpisodicRollingReleaseSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("ab74215_pinotEpisodicThematic") val episodicThematic: Optional<SystemMetricsLogger?> = Optional.Absent,
  @field:ResponseName("pinotEpisodicPodcast") val episodicPodcast: Optional<ShouldEnablePlayerAttribution?> = Optional.Absent,
  @field:ResponseName("ab71816_pinotStandardTab") val standardTab: Optional<CapabilitiesStandardTabSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("ab71816_pinotDetailsTab") val detailsTab: Optional<AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("ab71816_pinotAudioAndSubtitlesTab") val audioAndSubtitlesTab: Optional<AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput?> = Optional.Absent,
  @field:ResponseName("ab71816_pinotEntityNavigation") val entityNavigation: Optional<AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput?> = Optional.Absent,
)
