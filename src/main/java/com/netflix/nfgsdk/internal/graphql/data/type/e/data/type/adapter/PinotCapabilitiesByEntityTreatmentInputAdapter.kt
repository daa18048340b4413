/*
 * Serializes the resetSequence input, a set of optional per-entity treatment capabilities, into
 * request JSON, while fromJson always throws. toJson checks a fixed list of Optional fields. Each
 * Present field becomes one key, and that field's own adapter writes the nested value. The value
 * adapters come from three places: imports from type.adapter, imports from type.e, and unimported
 * names that resolve in this object's own package.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.`data`.type.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppHeartbeatAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PerformanceTraceAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlatformAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.CLContextAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.ProcFileReaderParseExceptionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.DeepLinkInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.DeviceBatteryMetricsCollectorAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.GameSdkVersionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.LocalNotificationScheduledAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.MobileConnectionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.SimpleOperationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.TestAllocationsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.TimeZoneAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.e.TimingEventArgsAdapter

/**
 * The object holds no fields, so toJson depends only on its arguments, and the same object is
 * reused for every request.
 */
public object PinotCapabilitiesByEntityTreatmentInputAdapter : Adapter<resetSequence> {
  public override
      /**
       * Nothing is read from reader before the throw, and the same is true of the other input
       * adapters in type.e.
       */
      fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      resetSequence {
     // Values of this type are only ever sent, never parsed from a response, so reaching this path
     // means the adapter was registered for an output field. Failing fast here is preferable to
     // building a half-filled value.
     throw IllegalStateException("Input type used in output position")
  }

  // Input-only adapter: writes just the fields that are set as Optional.Present.
  public override
      /**
       * No beginObject or endObject is called here. The caller opens and closes the enclosing
       * object, and this method only adds its name and value pairs. If every field is Absent,
       * nothing is written and the caller produces an empty object.
       */
      fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, `value`: resetSequence):
      Unit {
     // Absent and Present(null) are different on the wire. Absent leaves the key out entirely, so
     // the server applies its own default. Present(null) writes the key with an explicit JSON null
     // through nullable(). Every block below follows this same rule.
     if (value.CompositeMetrics is Optional.Present) {
        // The key string is the wire name the server schema expects, and it is independent of the
        // Kotlin property name. Renaming the property is harmless, but editing this string changes
        // the request. writer.name must come right before its value, or the writer ends up with a
        // dangling key.
        writer.name("pinotAppIcon")
        // The chain is read inside out. present() unwraps the Optional.Present. nullable() writes
        // null when the wrapped value is null. obj() brackets the nested adapter's fields in their
        // own beginObject and endObject.
        PinotAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetrics)
     }
     // The property name and the key name do not follow a shared pattern. Each block's guard, key
     // and value must be edited together, because they are tied only by their position within the
     // block.
     if (value.diff is Optional.Present) {
        // Example: when value.diff is Optional.Present(null), this block writes
        // "irmaAppIcon":null. When it is Optional.Absent, no irmaAppIcon key appears and the
        // method goes straight on to the putMetric check.
        writer.name("irmaAppIcon")
        // This adapter is not imported, so Kotlin resolves it in this object's own package. Every
        // unimported adapter name in this method is found the same way.
        IrmaCapabilitiesAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.diff)
     }
     // Example: if only CompositeMetrics and putMetric are Present, the output is
     // {"pinotAppIcon":{...},"pinotAppIconBillboard":{...}}. Nothing is written for the Absent
     // diff that sits between them.
     if (value.putMetric is Optional.Present) {
        writer.name("pinotAppIconBillboard")
        PinotCapabilitiesAppIconBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.putMetric)
     }
     // If the nested adapter writes no fields, the key still appears as
     // "pinotPlayGameBillboard":{}, because obj() opens and closes the object whether or not
     // anything goes inside it.
     if (value.getMetric is Optional.Present) {
        writer.name("pinotPlayGameBillboard")
        PinotCapabilitiesPlayGameBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getMetric)
     }
     // The is-check also smart-casts value.set to Optional.Present, which is the type the
     // present() wrapper accepts. Without the check, the call would have no matching argument
     // type.
     if (value.set is Optional.Present) {
        writer.name("pinotAwardsBillboard")
        PinotCapabilitiesAwardsBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.set)
     }
     // Here equals is read as a property of resetSequence, not called as the equals method. It
     // follows the same Absent or Present rule as every other block.
     if (value.equals is Optional.Present) {
        writer.name("pinotBannerWithTrailer")
        PinotCapabilitiesBannerWithTrailerEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.equals)
     }
     // The chain is broken before .toJson only to fit the line. The adapter, the wrappers and
     // their order are the same as in the neighbouring blocks.
     if (value.setIsValid is Optional.Present) {
        writer.name("pinotBoxshotWithReminder")
        PinotBoxshotWithReminderEntityTreatmentInputAdapter.obj().nullable().present()
            .toJson(writer, adapters, value.setIsValid)
     }
     // pinotBoxShot has a capital S, while pinotStandardBoxshot and pinotShortBoxshot nearby do
     // not. These spellings name different keys, and each must be kept as written.
     if (value.isValid is Optional.Present) {
        writer.name("pinotBoxShot")
        PinotCapabilitiesBoxShotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.isValid)
     }
     // getMetrics and getMetric above are two separate properties, one letter apart. They feed
     // pinotStandardBoxshot and pinotPlayGameBillboard respectively.
     if (value.getMetrics is Optional.Present) {
        writer.name("pinotStandardBoxshot")
        PinotStandardBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.getMetrics)
     }
     // The value adapter here is TestAllocationsAdapter, imported from the type.e package, not one
     // of the unimported entity-treatment adapters. Its fields decide what goes inside
     // pinotShortBoxshot.
     if (value.getSnapshot is Optional.Present) {
        writer.name("pinotShortBoxshot")
        TestAllocationsAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getSnapshot)
     }
     // CompositeMetricsCollectorBuilder, CompositeMetricsCollector further down and
     // CompositeMetrics at the top are three different properties with three different keys.
     if (value.CompositeMetricsCollectorBuilder is Optional.Present) {
        writer.name("irmaBoxShot")
        IrmaCapabilitiesBoxShotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetricsCollectorBuilder)
     }
     if (value.createMetrics is Optional.Present) {
        writer.name("irmaStandardBoxshot")
        IrmaCapabilitiesStandardBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.createMetrics)
     }
     // Keys are written in the order these blocks appear. Moving a block changes only the key
     // order in the output. Adding or dropping a block changes which keys can be sent.
     if (value.CompositeMetricsCollector is Optional.Present) {
        writer.name("pinotBoxShotWithRank")
        // This key is written right after irmaStandardBoxshot and before pinotRankedAppIcon, so
        // when all three are Present the keys come out in that sequence.
        PinotCapabilitiesBoxShotWithRankEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetricsCollector)
     }
     if (value.build is Optional.Present) {
        // Here build is a field of resetSequence, not a builder call. The value it holds goes out
        // under pinotRankedAppIcon.
        writer.name("pinotRankedAppIcon")
        PinotRankedAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.build)
     }
     if (value.getLatestDiff is Optional.Present) {
        writer.name("pinotRankedBoxshot")
        PinotRankedBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.getLatestDiff)
     }
     if (value.addMetricsCollector is Optional.Present) {
        // GameSdkVersionAdapter is imported from type.e, so pinotStandardCategoricalChip contains
        // whatever that adapter writes. A change there changes this key's content too.
        writer.name("pinotStandardCategoricalChip")
        GameSdkVersionAdapter.obj().nullable().present().toJson(writer, adapters,
            value.addMetricsCollector)
     }
     if (value.StatefulSystemMetricsCollector is Optional.Present) {
        // PlatformAdapter comes from the type.adapter package and is one of four adapters this
        // method imports from there. The other value adapters come from type.e or from this
        // package.
        writer.name("pinotCharacterCircle")
        PlatformAdapter.obj().nullable().present().toJson(writer, adapters,
            value.StatefulSystemMetricsCollector)
     }
     // This adapter name has no Pinot prefix, but the key keeps one: pinotContinueWatching.
     if (value.getLatestDiffAndReset is Optional.Present) {
        writer.name("pinotContinueWatching")
        ContinueWatchingEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getLatestDiffAndReset)
     }
     if (value.SystemMetricsLoggerDelegate is Optional.Present) {
        // OperationAdapter, another type.adapter import, writes the nested object for
        // pinotStandardContinueGameplay.
        writer.name("pinotStandardContinueGameplay")
        OperationAdapter.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsLoggerDelegate)
     }
     if (value.SystemMetricsLogger is Optional.Present) {
        writer.name("pinotDoubleWideBoxshot")
        PinotDoubleWideBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsLogger)
     }
     // Like every other field, wtf is only read here as an Optional.
     if (value.wtf is Optional.Present) {
        writer.name("pinotDownloadsForYouHeader")
        PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.wtf)
     }
     if (value.SystemMetrics is Optional.Present) {
        writer.name("pinotEpisodicBillboard")
        PinotEpisodicBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetrics)
     }
     // pinotHorizontalArtworkWithPlayback and irmaHorizontalArtworkWithPlayback differ only in
     // their prefix. They come from different properties, SystemMetricsCollector and Utilities,
     // and each has its own adapter.
     if (value.SystemMetricsCollector is Optional.Present) {
        writer.name("pinotHorizontalArtworkWithPlayback")
        PinotHorizontalArtworkWithPlaybackEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsCollector)
     }
     if (value.Utilities is Optional.Present) {
        writer.name("irmaHorizontalArtworkWithPlayback")
        IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.Utilities)
     }
     if (value.CpuFrequencyMetrics is Optional.Present) {
        writer.name("pinotMobileAppIconDetailCard")
        PinotMobileAppIconDetailCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetrics)
     }
     // value.checkNotNull is a property of resetSequence. It has no link to the checkNotNull type
     // descriptor class in the data.type package.
     if (value.checkNotNull is Optional.Present) {
        writer.name("pinotStandardBillboard")
        PinotStandardBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.checkNotNull)
     }
     if (value.simpleArrayMapEquals is Optional.Present) {
        writer.name("pinotStandardEducation")
        PinotStandardEducationEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.simpleArrayMapEquals)
     }
     if (value.copyArrayInto is Optional.Present) {
        // PerformanceTraceAdapter, a type.adapter import, writes the nested object for
        // pinotReminderBillboard.
        writer.name("pinotReminderBillboard")
        PerformanceTraceAdapter.obj().nullable().present().toJson(writer, adapters,
            value.copyArrayInto)
     }
     if (value.readCoreStats is Optional.Present) {
        writer.name("pinotMobileAppIconBillboard")
        PinotMobileAppIconBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.readCoreStats)
     }
     if (value.getPath is Optional.Present) {
        writer.name("pinotCloudAppIconBillboard")
        PinotCloudAppIconBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getPath)
     }
     if (value.CpuFrequencyMetricsCollector is Optional.Present) {
        writer.name("pinotGamesEducationBillboard")
        PinotGamesEducationBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetricsCollector)
     }
     // pinotGamesEducationBillboard and pinotStandardEducationBillboard sit next to each other
     // here. pinotStandardEducation, higher up, is a third and separate key.
     if (value.getReader is Optional.Present) {
        writer.name("pinotStandardEducationBillboard")
        PinotStandardEducationBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.getReader)
     }
     if (value.sparseIntArrayEquals is Optional.Present) {
        // AppHeartbeatAdapter, a type.adapter import, writes pinotSuggestion. irmaSuggestion and
        // CREX_pinotSuggestion below are separate keys, each with its own adapter.
        writer.name("pinotSuggestion")
        AppHeartbeatAdapter.obj().nullable().present().toJson(writer, adapters,
            value.sparseIntArrayEquals)
     }
     if (value.accept is Optional.Present) {
        writer.name("irmaSuggestion")
        IrmaCapabilitiesSuggestionEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.accept)
     }
     // CpuFrequencyMetricsCollectorInitializer and CpuFrequencyMetricsCollectorInitializer1
     // further down are distinct properties. Only the trailing 1 tells the source of
     // pinotTallPanel apart from the source of pinotTripleWideBoxshot.
     if (value.CpuFrequencyMetricsCollectorInitializer is Optional.Present) {
        writer.name("pinotTallPanel")
        PinotTallPanelEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetricsCollectorInitializer)
     }
     if (value.getTotalCores is Optional.Present) {
        writer.name("pinotTitleCardWithCharacter")
        PinotTitleCardWithCharacterEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getTotalCores)
     }
     if (value.getProcessorCountFromProc is Optional.Present) {
        writer.name("pinotTrailerWithAppIcon")
        PinotCapabilitiesTrailerWithAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getProcessorCountFromProc)
     }
     if (value.CpuFrequencyMetricsCollectorInitializer1 is Optional.Present) {
        writer.name("pinotTripleWideBoxshot")
        // LocalNotificationScheduledAdapter, imported from type.e, writes the nested object for
        // pinotTripleWideBoxshot.
        LocalNotificationScheduledAdapter.obj().nullable().present().toJson(writer,
            adapters, value.CpuFrequencyMetricsCollectorInitializer1)
     }
     if (value.CpuMetricsCollector is Optional.Present) {
        writer.name("pinotPausedPlaybackAd")
        // TimingEventArgsAdapter, imported from type.e, supplies the fields of
        // pinotPausedPlaybackAd.
        TimingEventArgsAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetricsCollector)
     }
     if (value.readFieldAsS is Optional.Present) {
        writer.name("pinotEclipseSmallBoxshot")
        PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.readFieldAsS)
     }
     if (value.readProcFile is Optional.Present) {
        // The key spells Prelaunch with a lower-case l, while the adapter name uses PreLaunch.
        // Only the key string goes on the wire.
        writer.name("pinotPrelaunchBillboard")
        PinotCapabilitiesPreLaunchBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.readProcFile)
     }
     if (value.getClockTicksPerSecond is Optional.Present) {
        writer.name("pinotSpecialLaunchBillboard")
        PinotSpecialLaunchBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getClockTicksPerSecond)
     }
     if (value.CpuMetrics is Optional.Present) {
        writer.name("pinotEclipseExtraSmallContinueWatching")
        PinotEclipseExtraSmallContinueWatchingEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetrics)
     }
     if (value.CpuMetricsCollectorInitializer is Optional.Present) {
        writer.name("pinotSmallBoxshot")
        // TimeZoneAdapter, imported from type.e, writes pinotSmallBoxshot.
        // pinotEclipseSmallBoxshot above is a different key.
        TimeZoneAdapter.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetricsCollectorInitializer)
     }
     if (value.start is Optional.Present) {
        writer.name("pinotTextCard")
        PinotTextCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.start)
     }
     if (value.hasNext is Optional.Present) {
        // Keys with prefixes such as this one must match the schema exactly, character for
        // character, including the prefix and its case.
        writer.name("CREX_pinotConversationalCard")
        // The adapter name writes Crex in mixed case, while the key uses CREX_. The two need not
        // match, because only the key reaches the server.
        CrexPinotConversationalCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.hasNext)
     }
     // ProcFileReader is a property here and feeds CREX_pinotSuggestion. It is a different member
     // from the ProcFileReaderParseException property further down.
     if (value.ProcFileReader is Optional.Present) {
        writer.name("CREX_pinotSuggestion")
        CrexPinotSuggestionEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.ProcFileReader)
     }
     // reset, skipLines, next, rewind, readNumber and skipSpaces are resetSequence properties. In
     // these blocks they are only read and passed on to their adapters.
     if (value.reset is Optional.Present) {
        writer.name("pinotStandardCard")
        PinotCapabilitiesStandardCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.reset)
     }
     if (value.skipLines is Optional.Present) {
        writer.name("pinotRankedCard")
        PinotRankedCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.skipLines)
     }
     if (value.next is Optional.Present) {
        writer.name("pinotStandardDestination")
        PinotCapabilitiesStandardDestinationEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.next)
     }
     if (value.rewind is Optional.Present) {
        writer.name("pinotBoxshotDestination")
        PinotCapabilitiesBoxshotDestinationEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.rewind)
     }
     if (value.readNumber is Optional.Present) {
        writer.name("pinotEmphasizedDestination")
        PinotCapabilitiesEmphasizedDestinationEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.readNumber)
     }
     if (value.skipSpaces is Optional.Present) {
        writer.name("pinotStandardEpisodic")
        PinotCapabilitiesStandardEpisodicEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.skipSpaces)
     }
     if (value.Sysconf is Optional.Present) {
        writer.name("pinotCommonArtworkEpisodic")
        PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.Sysconf)
     }
     if (value.close is Optional.Present) {
        writer.name("pinotStandardMobileAppIcon")
        // SimpleOperationAdapter, a type.e import, writes pinotStandardMobileAppIcon.
        // pinotMobileAppIconBillboard and pinotMobileAppIconDetailCard use other adapters.
        SimpleOperationAdapter.obj().nullable().present().toJson(writer, adapters,
            value.close)
     }
     if (value.skipPast is Optional.Present) {
        writer.name("pinotStandardCloudAppIcon")
        PinotStandardCloudAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.skipPast)
     }
     // The ProcFileReaderParseException property goes out through its own adapter, not through
     // ProcFileReaderParseExceptionAdapter. That adapter serves createInterfaceProxy further down.
     if (value.ProcFileReaderParseException is Optional.Present) {
        // When all are Present, the post-play keys appear in block order: StandardTile,
        // StandardTitleArt, ActionTitleArt, CountdownTile, PreviewTile, StandardTeaser.
        writer.name("pinotPostPlayStandardTile")
        PinotPostPlayStandardTileEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.ProcFileReaderParseException)
     }
     if (value.getScClkTck is Optional.Present) {
        writer.name("pinotPostPlayStandardTitleArt")
        // MobileConnectionAdapter, imported from type.e, writes the nested object for
        // pinotPostPlayStandardTitleArt.
        MobileConnectionAdapter.obj().nullable().present().toJson(writer,
            adapters, value.getScClkTck)
     }
     if (value.fromLibcore is Optional.Present) {
        writer.name("pinotPostPlayActionTitleArt")
        PinotPostPlayActionTitleArtEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.fromLibcore)
     }
     if (value.getScNProcessorsConf is Optional.Present) {
        writer.name("pinotPostPlayCountdownTile")
        PinotPostPlayCountdownTileEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getScNProcessorsConf)
     }
     // DeviceBatteryMetricsCollector here and DeviceBatteryMetricsCollector1 further down are
     // distinct properties with different keys. DeepLinkInputAdapter from type.e writes this one.
     if (value.DeviceBatteryMetricsCollector is Optional.Present) {
        writer.name("pinotPostPlayPreviewTile")
        DeepLinkInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetricsCollector)
     }
     if (value.logReflectionException is Optional.Present) {
        writer.name("pinotPostPlayStandardTeaser")
        // CLContextAdapter, imported from type.e, supplies the fields of
        // pinotPostPlayStandardTeaser.
        CLContextAdapter.obj().nullable().present().toJson(writer, adapters,
            value.logReflectionException)
     }
     if (value.DeviceBatteryMetrics is Optional.Present) {
        // This key also carries a prefix that must be kept verbatim. The value adapter here is
        // unrelated by name to the field being written, so pairings cannot be inferred from names
        // when editing.
        writer.name("ab74220_pinotPostPlayLogo")
        // The adapter name capitalises AB74220, while the key writes ab74220. As elsewhere, only
        // the key string is sent.
        AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetrics)
     }
     if (value.isCharging is Optional.Present) {
        // This is the longest key in the object. Like every key here, a typo is not caught by the
        // compiler and only shows up as a server-side validation error or as a silently ignored
        // field.
        writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
        // DeviceBatteryMetricsCollectorAdapter, a type.e import, writes the nested object for the
        // isCharging field.
        DeviceBatteryMetricsCollectorAdapter.obj().nullable().present().toJson(writer, adapters,
            value.isCharging)
     }
     // getBatteryLevel and logIncorrectSequence feed the ab67034 card and tile keys. The ab74427
     // card and tile keys that follow come from other properties and adapters.
     if (value.getBatteryLevel is Optional.Present) {
        writer.name("ab67034_pinotVerticalClipCard")
        Ab67034PinotVerticalClipCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getBatteryLevel)
     }
     if (value.logIncorrectSequence is Optional.Present) {
        writer.name("ab67034_pinotVerticalClipTile")
        Ab67034PinotVerticalClipTileEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.logIncorrectSequence)
     }
     // ab74427_pinotVerticalClipCard differs from ab67034_pinotVerticalClipCard above only in its
     // prefix. Because they are separate keys, both can appear in one object.
     if (value.DeviceBatteryMetricsCollector1 is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipCard")
        Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetricsCollector1)
     }
     if (value.getBatteryIntent is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipTile")
        Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getBatteryIntent)
     }
     if (value.nativeInvoke is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipModuleTile")
        Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.nativeInvoke)
     }
     // Example: if createInterfaceProxy is Present(x), with x.base Present and
     // x.capabilitiesByButton Absent, this writes
     // "ab74427_pinotVerticalClipSingleModule":{"base":...}. Present(null) writes the key with
     // null.
     if (value.createInterfaceProxy is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipSingleModule")
        // ProcFileReaderParseExceptionAdapter writes only base and capabilitiesByButton, so those
        // are the only keys that can appear inside this object.
        ProcFileReaderParseExceptionAdapter.obj().nullable().present().toJson(writer, adapters,
            value.createInterfaceProxy)
     }
     if (value.InterfaceProxyHelper is Optional.Present) {
        writer.name("pinotSmallGameUpdateWithAppIcon")
        PinotSmallGameUpdateWithAppIconEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.InterfaceProxyHelper)
     }
     if (value.invoke is Optional.Present) {
        // This prefix is upper case, unlike the lower-case ones above. JSON keys are
        // case-sensitive, so it must stay exactly as written.
        writer.name("AB70657_pinotStandardSpotlight")
        AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.invoke)
     }
     if (value.onReceive is Optional.Present) {
        writer.name("pinotCharacterAppIconWithTrailer")
        PinotCharacterAppIconWithTrailerEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.onReceive)
     }
     // StandardChannelEntityTreatmentInputAdapter drops the Pinot prefix that the key
     // pinotStandardChannel keeps. pinotChannelBoxshot follows with a different adapter.
     if (value.getResolutionIntent is Optional.Present) {
        writer.name("pinotStandardChannel")
        StandardChannelEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.getResolutionIntent)
     }
     if (value.BuildConfig is Optional.Present) {
        writer.name("pinotChannelBoxshot")
        PinotCapabilitiesChannelBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.BuildConfig)
     }
     if (value.getMessage is Optional.Present) {
        // Each guard reads a different property of value. Reusing one property in two blocks would
        // write the same data under two keys and leave another field unsent.
        writer.name("ab73761_pinotShortSynopsisBoxshot")
        Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.getMessage)
     }
     // JSONException and AuthFailureError are property names of resetSequence, read here as
     // Optional values. These blocks neither throw nor catch anything.
     if (value.JSONException is Optional.Present) {
        writer.name("ab74214_pinotEpisodicRollingRelease")
        AB74214PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.JSONException)
     }
     if (value.AuthFailureError is Optional.Present) {
        writer.name("ab74215_pinotEpisodicThematic")
        Ab74215PinotEpisodicThematicEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.AuthFailureError)
     }
     // Here put is read as a property. It adds nothing to any map and only decides whether
     // pinotEpisodicPodcast is written.
     if (value.put is Optional.Present) {
        writer.name("pinotEpisodicPodcast")
        PinotEpisodicPodcastEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer, adapters,
            value.put)
     }
     if (value.invalidate is Optional.Present) {
        // This is the last field written. Because no trailing delimiter or endObject is emitted
        // here, new blocks can be appended after this one without any other change to the method.
        writer.name("ab_pinotMultiTitleBillboard")
        // Example: if invalidate is the only Present field, the whole output of this method is
        // "ab_pinotMultiTitleBillboard":{...}, and the caller's object closes around it.
        AbPinotMultiTitleBillboardEntityTreatmentInputAdapter.obj().nullable().present().toJson(writer,
            adapters, value.invalidate)
     }
  }
}
