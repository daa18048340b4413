/*
 * Writes GraphQL section-treatment inputs whose one serialised field is a "base" object.
 * SectionTreatmentInputAdapter does the writing. Each object below supplies only a lambda that
 * picks the base out of its input type, because the member that holds it differs by type (base,
 * userInput, input, metric, getMetric(), set(), diff(), putMetric()). The remaining entries are
 * InputFieldsAdapter objects, or type aliases that route a section-treatment name to an adapter
 * defined elsewhere. SectionTreatmentInputAdapter cannot read JSON: its fromJson always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AB74214PinotEpisodicRollingReleaseSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AppView
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesStandardTabSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Closed
import com.netflix.nfgsdk.internal.graphql.data.type.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.ContextType
import com.netflix.nfgsdk.internal.graphql.data.type.CpuFrequencyMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.DataAccessEvent
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkSharedContext
import com.netflix.nfgsdk.internal.graphql.data.type.DefaultRetryPolicy
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked
import com.netflix.nfgsdk.internal.graphql.data.type.EclipseExtraSmallSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.Event
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesCreatorHomeSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingSource
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixAppPlatformNetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeSample
import com.netflix.nfgsdk.internal.graphql.data.type.NetlixAppState
import com.netflix.nfgsdk.internal.graphql.data.type.NextPageInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAccessibilityEmptySectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCharacterSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEmptySectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Platform
import com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReader
import com.netflix.nfgsdk.internal.graphql.data.type.RemovedContext
import com.netflix.nfgsdk.internal.graphql.data.type.ReverseDelta
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.ScreenResolution
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution
import com.netflix.nfgsdk.internal.graphql.data.type.SocialNotificationPresented
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetEnd
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.WiredConnection
import com.netflix.nfgsdk.internal.graphql.data.type.reset
import com.netflix.nfgsdk.internal.graphql.data.type.UserInput

/**
 * Adapter of a section-treatment input whose one field is its base (the section-treatment base,
 * written by UserInputAdapter), read through the accessor the input keeps it under.
 */
open class SectionTreatmentInputAdapter<T : Any>(private val base: (T) -> Optional<UserInput?>) : Adapter<T> {
  /**
   * Input objects only travel to the server, so reading one is an error. The throw stops this
   * adapter from being used for a response field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes the name and value of one field only; the caller, for example through obj(), opens and
   * closes the enclosing object. Absent writes nothing, Present(null) writes "base":null, and
   * Present(x) writes "base" followed by x as a nested object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    // Calls the accessor once and keeps the result in a local, so the Present check below can
    // smart-cast it. The name still resolves to the property here because the local is not in
    // scope inside its own initialiser.
    val base = base(value)
    if (base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, then nullable() writes a null as JSON null, then obj()
      // puts the fields UserInputAdapter writes inside braces.
      UserInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, base)
    }
  }
}

/* The section-treatment inputs' adapters under the names DebugInfoAdapter uses. */

typealias BannerAdapter = NetflixAppPlatformAdapter

/**
 * An alias, not an object: Billboard inputs go through PlatformInputAdapter, so their output
 * follows that adapter.
 */
typealias BillboardAdapter = PlatformInputAdapter

/**
 * Each object here is a singleton that holds only its accessor lambda. The lambda must return the
 * input's Optional<UserInput?>, and for AppView that is the base property.
 */
object CategoricalAdapter : SectionTreatmentInputAdapter<AppView>({ it.base })

/**
 * Built on InputFieldsAdapter, not SectionTreatmentInputAdapter, so the base-field logic above
 * does not apply to this input.
 */
object CharacterAdapter : InputFieldsAdapter<PinotCapabilitiesCharacterSectionTreatmentInput>()

/**
 * DataAccessEvent keeps its base under userInput rather than base.
 */
object CreatorHomeAdapter : SectionTreatmentInputAdapter<DataAccessEvent>({ it.userInput })

object IrmaCreatorHomeAdapter : SectionTreatmentInputAdapter<IrmaCapabilitiesCreatorHomeSectionTreatmentInput>({ it.base })

object KidsFavoritesAdapter : SectionTreatmentInputAdapter<NetlixAppState>({ it.base })

object MultiColumnWithChevronAdapter : SectionTreatmentInputAdapter<PinotCapabilitiesMultiColumnWithChevronSectionTreatmentInput>({ it.base })

object ReminderHoverSoonAdapter : SectionTreatmentInputAdapter<ScreenResolution>({ it.base })

/**
 * ReverseDelta exposes the base through getMetric(), a function, so the lambda calls it.
 */
object StandardAdapter : SectionTreatmentInputAdapter<ReverseDelta>({ it.getMetric() })

/**
 * Event's base comes from set(); the lambda runs once per toJson call.
 */
object SuggestionsAdapter : SectionTreatmentInputAdapter<Event>({ it.set() })

/**
 * Aliases DebugEventAdapter; the TallPanel name carries no code of its own.
 */
typealias TallPanelAdapter = DebugEventAdapter

object TextButtonWithChevronAdapter : SectionTreatmentInputAdapter<Closed>({ it.base })

/**
 * DiscreteEventTracked's base comes from diff().
 */
object TrailersAdapter : SectionTreatmentInputAdapter<DiscreteEventTracked>({ it.diff() })

object MultiHeadlineAdapter : SectionTreatmentInputAdapter<SampleEventArgs>({ it.getMetric() })

object EmptyAdapter : SectionTreatmentInputAdapter<PinotCapabilitiesEmptySectionTreatmentInput>({ it.base })

object ContinueWatchingAdapter : SectionTreatmentInputAdapter<ContextType>({ it.set() })

typealias StandardContinueEngagingAdapter = RemovedContextAdapter

/**
 * Exclusive exposes its base through putMetric(). EclipseSmallAdapter and SpotlightAdapter use the
 * same accessor name on their own types.
 */
object EclipseLargeAdapter : SectionTreatmentInputAdapter<Exclusive>({ it.putMetric() })

object EclipseMediumAdapter : SectionTreatmentInputAdapter<HistogramBucket>({ it.base })

/**
 * Aliases an adapter in the type.e package, named in full because the file imports nothing from
 * there.
 */
typealias EclipseMediumGamesAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.ErrorDetailsAdapter

object EclipseSmallAdapter : SectionTreatmentInputAdapter<LoggingSource>({ it.putMetric() })

object EclipseExtraSmallAdapter : SectionTreatmentInputAdapter<EclipseExtraSmallSectionTreatmentInput>({ it.base })

/**
 * WiredConnection holds its base under userInput, as DataAccessEvent and DeepLinkSharedContext do.
 */
object SmallAdapter : SectionTreatmentInputAdapter<WiredConnection>({ it.userInput })

typealias ExtraSmallAdapter = NetflixTraceEventTypeSampleAdapter

typealias LoggerInitializedAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.LoggerInitializedAdapter

object AccessibilityEmptyAdapter : SectionTreatmentInputAdapter<PinotCapabilitiesAccessibilityEmptySectionTreatmentInput>({ it.base })

object PostPlayPreviewAdapter : SectionTreatmentInputAdapter<DeepLinkSharedContext>({ it.userInput })

/**
 * SocialPresentActionSheetEnd keeps its base under metric, a property, not under base.
 */
object MessagingHeaderAdapter : SectionTreatmentInputAdapter<SocialPresentActionSheetEnd>({ it.metric })

object MessagingFooterAdapter : SectionTreatmentInputAdapter<SocialNotificationPresented>({ it.base })

typealias OptInAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.DefaultRetryPolicyAdapter

/**
 * ProcFileReader keeps its base under input.
 */
object VerticalClipGridAdapter : SectionTreatmentInputAdapter<ProcFileReader>({ it.input })

/**
 * The reset type's base comes from set(), the same accessor that Event and ContextType use.
 */
object VerticalClipFanAdapter : SectionTreatmentInputAdapter<reset>({ it.set() })

/**
 * The alias has the same simple name as its target, so the target must be spelled out in full.
 */
typealias NextPageAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.NextPageAdapter

object VerticalClipGridWithModuleAdapter : SectionTreatmentInputAdapter<Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput>({ it.base })

object VerticalClipSingleModuleAdapter : SectionTreatmentInputAdapter<Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput>({ it.base })

object SpotlightAdapter : SectionTreatmentInputAdapter<CompositeMetrics>({ it.putMetric() })

typealias StandardChannelAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.CompactConsolidatedLoggingEnvelopeAdapter

/**
 * Like CharacterAdapter and StandardTabAdapter, this uses InputFieldsAdapter rather than the base
 * writer above.
 */
object ButtonAdapter : InputFieldsAdapter<CpuFrequencyMetrics>()

object EpisodicRollingReleaseAdapter : SectionTreatmentInputAdapter<AB74214PinotEpisodicRollingReleaseSectionTreatmentInput>({ it.base })

object EpisodicThematicAdapter : SectionTreatmentInputAdapter<SystemMetricsLogger>({ it.base })

object EpisodicPodcastAdapter : SectionTreatmentInputAdapter<ShouldEnablePlayerAttribution>({ it.base })

object StandardTabAdapter : InputFieldsAdapter<CapabilitiesStandardTabSectionTreatmentInput>()

object DetailsTabAdapter : SectionTreatmentInputAdapter<AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput>({ it.base })

object AudioAndSubtitlesTabAdapter : SectionTreatmentInputAdapter<AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput>({ it.base })

/**
 * The AB71816 tab and navigation inputs all read base through the plain base property.
 */
object EntityNavigationAdapter : SectionTreatmentInputAdapter<AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput>({ it.base })
