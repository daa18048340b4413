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

public object NetworkError : Adapter<resetSequence> {
  public override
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
        getDispatcherName.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetrics)
     }
     // The property name and the key name do not follow a shared pattern. Each block's guard, key
     // and value must be edited together, because they are tied only by their position within the
     // block.
     if (value.diff is Optional.Present) {
        writer.name("irmaAppIcon")
        DeviceBatteryMetricsCollector.obj().nullable().present().toJson(writer,
            adapters, value.diff)
     }
     if (value.putMetric is Optional.Present) {
        writer.name("pinotAppIconBillboard")
        notifyOnFinishedFailed.obj().nullable().present().toJson(writer,
            adapters, value.putMetric)
     }
     if (value.getMetric is Optional.Present) {
        writer.name("pinotPlayGameBillboard")
        getPriority.obj().nullable().present().toJson(writer, adapters,
            value.getMetric)
     }
     if (value.set is Optional.Present) {
        writer.name("pinotAwardsBillboard")
        NetworkDispatcher1.obj().nullable().present().toJson(writer, adapters,
            value.set)
     }
     if (value.equals is Optional.Present) {
        writer.name("pinotBannerWithTrailer")
        NetworkDispatcherNetworkCallback.obj().nullable().present().toJson(writer,
            adapters, value.equals)
     }
     if (value.setIsValid is Optional.Present) {
        writer.name("pinotBoxshotWithReminder")
        NetworkDispatcherNetworkDispatcherListener.obj().nullable().present()
            .toJson(writer, adapters, value.setIsValid)
     }
     if (value.isValid is Optional.Present) {
        writer.name("pinotBoxShot")
        NetworkDispatcherFactory.obj().nullable().present().toJson(writer,
            adapters, value.isValid)
     }
     if (value.getMetrics is Optional.Present) {
        writer.name("pinotStandardBoxshot")
        RequestResourceLocationType.obj().nullable().present().toJson(writer,
            adapters, value.getMetrics)
     }
     if (value.getSnapshot is Optional.Present) {
        writer.name("pinotShortBoxshot")
        values.obj().nullable().present().toJson(writer, adapters,
            value.getSnapshot)
     }
     if (value.CompositeMetricsCollectorBuilder is Optional.Present) {
        writer.name("irmaBoxShot")
        logIncorrectSequence.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetricsCollectorBuilder)
     }
     if (value.createMetrics is Optional.Present) {
        writer.name("irmaStandardBoxshot")
        isCharging.obj().nullable().present().toJson(writer, adapters,
            value.createMetrics)
     }
     // Keys are written in the order these blocks appear. Moving a block changes only the key
     // order in the output. Adding or dropping a block changes which keys can be sent.
     if (value.CompositeMetricsCollector is Optional.Present) {
        writer.name("pinotBoxShotWithRank")
        create.obj().nullable().present().toJson(writer, adapters,
            value.CompositeMetricsCollector)
     }
     if (value.build is Optional.Present) {
        writer.name("pinotRankedAppIcon")
        markInFlight.obj().nullable().present().toJson(writer, adapters,
            value.build)
     }
     if (value.getLatestDiff is Optional.Present) {
        writer.name("pinotRankedBoxshot")
        addRequestAnnotation.obj().nullable().present().toJson(writer,
            adapters, value.getLatestDiff)
     }
     if (value.addMetricsCollector is Optional.Present) {
        writer.name("pinotStandardCategoricalChip")
        valueOf.obj().nullable().present().toJson(writer, adapters,
            value.addMetricsCollector)
     }
     if (value.StatefulSystemMetricsCollector is Optional.Present) {
        writer.name("pinotCharacterCircle")
        onRequestStarted.obj().nullable().present().toJson(writer, adapters,
            value.StatefulSystemMetricsCollector)
     }
     if (value.getLatestDiffAndReset is Optional.Present) {
        writer.name("pinotContinueWatching")
        isEligibleForFtl.obj().nullable().present().toJson(writer, adapters,
            value.getLatestDiffAndReset)
     }
     if (value.SystemMetricsLoggerDelegate is Optional.Present) {
        writer.name("pinotStandardContinueGameplay")
        getCache.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsLoggerDelegate)
     }
     if (value.SystemMetricsLogger is Optional.Present) {
        writer.name("pinotDoubleWideBoxshot")
        setTag.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsLogger)
     }
     if (value.wtf is Optional.Present) {
        writer.name("pinotDownloadsForYouHeader")
        setRetryPolicy.obj().nullable().present().toJson(writer, adapters,
            value.wtf)
     }
     if (value.SystemMetrics is Optional.Present) {
        writer.name("pinotEpisodicBillboard")
        getUrl.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetrics)
     }
     if (value.SystemMetricsCollector is Optional.Present) {
        writer.name("pinotHorizontalArtworkWithPlayback")
        getPostBody.obj().nullable().present().toJson(writer, adapters,
            value.SystemMetricsCollector)
     }
     if (value.Utilities is Optional.Present) {
        writer.name("irmaHorizontalArtworkWithPlayback")
        getBatteryIntent.obj().nullable().present().toJson(writer, adapters,
            value.Utilities)
     }
     if (value.CpuFrequencyMetrics is Optional.Present) {
        writer.name("pinotMobileAppIconDetailCard")
        getPostParams.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetrics)
     }
     if (value.checkNotNull is Optional.Present) {
        writer.name("pinotStandardBillboard")
        RequestQueue.obj().nullable().present().toJson(writer, adapters,
            value.checkNotNull)
     }
     if (value.simpleArrayMapEquals is Optional.Present) {
        writer.name("pinotStandardEducation")
        Response.obj().nullable().present().toJson(writer, adapters,
            value.simpleArrayMapEquals)
     }
     if (value.copyArrayInto is Optional.Present) {
        writer.name("pinotReminderBillboard")
        getCurrentFtlTarget.obj().nullable().present().toJson(writer, adapters,
            value.copyArrayInto)
     }
     if (value.readCoreStats is Optional.Present) {
        writer.name("pinotMobileAppIconBillboard")
        getPostParamsEncoding.obj().nullable().present().toJson(writer, adapters,
            value.readCoreStats)
     }
     if (value.getPath is Optional.Present) {
        writer.name("pinotCloudAppIconBillboard")
        getMethod.obj().nullable().present().toJson(writer, adapters,
            value.getPath)
     }
     if (value.CpuFrequencyMetricsCollector is Optional.Present) {
        writer.name("pinotGamesEducationBillboard")
        getHeaders.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetricsCollector)
     }
     if (value.getReader is Optional.Present) {
        writer.name("pinotStandardEducationBillboard")
        RequestQueueRequestFilter.obj().nullable().present().toJson(writer,
            adapters, value.getReader)
     }
     if (value.sparseIntArrayEquals is Optional.Present) {
        writer.name("pinotSuggestion")
        onResponse.obj().nullable().present().toJson(writer, adapters,
            value.sparseIntArrayEquals)
     }
     if (value.accept is Optional.Present) {
        writer.name("irmaSuggestion")
        getBatteryLevel.obj().nullable().present().toJson(writer, adapters,
            value.accept)
     }
     if (value.CpuFrequencyMetricsCollectorInitializer is Optional.Present) {
        writer.name("pinotTallPanel")
        isSuccess.obj().nullable().present().toJson(writer, adapters,
            value.CpuFrequencyMetricsCollectorInitializer)
     }
     if (value.getTotalCores is Optional.Present) {
        writer.name("pinotTitleCardWithCharacter")
        ServerError.obj().nullable().present().toJson(writer, adapters,
            value.getTotalCores)
     }
     if (value.getProcessorCountFromProc is Optional.Present) {
        writer.name("pinotTrailerWithAppIcon")
        ResponseDelivery.obj().nullable().present().toJson(writer, adapters,
            value.getProcessorCountFromProc)
     }
     if (value.CpuFrequencyMetricsCollectorInitializer1 is Optional.Present) {
        writer.name("pinotTripleWideBoxshot")
        LocalNotificationScheduledAdapter.obj().nullable().present().toJson(writer,
            adapters, value.CpuFrequencyMetricsCollectorInitializer1)
     }
     if (value.CpuMetricsCollector is Optional.Present) {
        writer.name("pinotPausedPlaybackAd")
        encodeParameters.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetricsCollector)
     }
     if (value.readFieldAsS is Optional.Present) {
        writer.name("pinotEclipseSmallBoxshot")
        getSequence.obj().nullable().present().toJson(writer, adapters,
            value.readFieldAsS)
     }
     if (value.readProcFile is Optional.Present) {
        writer.name("pinotPrelaunchBillboard")
        hasHadResponseDelivered.obj().nullable().present().toJson(writer,
            adapters, value.readProcFile)
     }
     if (value.getClockTicksPerSecond is Optional.Present) {
        writer.name("pinotSpecialLaunchBillboard")
        getSequenceNumber.obj().nullable().present().toJson(writer, adapters,
            value.getClockTicksPerSecond)
     }
     if (value.CpuMetrics is Optional.Present) {
        writer.name("pinotEclipseExtraSmallContinueWatching")
        getTag.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetrics)
     }
     if (value.CpuMetricsCollectorInitializer is Optional.Present) {
        writer.name("pinotSmallBoxshot")
        compareTo.obj().nullable().present().toJson(writer, adapters,
            value.CpuMetricsCollectorInitializer)
     }
     if (value.start is Optional.Present) {
        writer.name("pinotTextCard")
        TimeoutError.obj().nullable().present().toJson(writer, adapters,
            value.start)
     }
     if (value.hasNext is Optional.Present) {
        // Keys with prefixes such as this one must match the schema exactly, character for
        // character, including the prefix and its case.
        writer.name("CREX_pinotConversationalCard")
        reset.obj().nullable().present().toJson(writer, adapters,
            value.hasNext)
     }
     if (value.ProcFileReader is Optional.Present) {
        writer.name("CREX_pinotSuggestion")
        skipLines.obj().nullable().present().toJson(writer, adapters,
            value.ProcFileReader)
     }
     if (value.reset is Optional.Present) {
        writer.name("pinotStandardCard")
        stop.obj().nullable().present().toJson(writer, adapters,
            value.reset)
     }
     if (value.skipLines is Optional.Present) {
        writer.name("pinotRankedCard")
        setFtlSession.obj().nullable().present().toJson(writer, adapters,
            value.skipLines)
     }
     if (value.next is Optional.Present) {
        writer.name("pinotStandardDestination")
        apply.obj().nullable().present().toJson(writer, adapters,
            value.next)
     }
     if (value.rewind is Optional.Present) {
        writer.name("pinotBoxshotDestination")
        onStarted.obj().nullable().present().toJson(writer, adapters,
            value.rewind)
     }
     if (value.readNumber is Optional.Present) {
        writer.name("pinotEmphasizedDestination")
        changeToRedirectedUrl.obj().nullable().present().toJson(writer,
            adapters, value.readNumber)
     }
     if (value.skipSpaces is Optional.Present) {
        writer.name("pinotStandardEpisodic")
        success.obj().nullable().present().toJson(writer, adapters,
            value.skipSpaces)
     }
     if (value.Sysconf is Optional.Present) {
        writer.name("pinotCommonArtworkEpisodic")
        releaseResources.obj().nullable().present().toJson(writer, adapters,
            value.Sysconf)
     }
     if (value.close is Optional.Present) {
        writer.name("pinotStandardMobileAppIcon")
        error.obj().nullable().present().toJson(writer, adapters,
            value.close)
     }
     if (value.skipPast is Optional.Present) {
        writer.name("pinotStandardCloudAppIcon")
        RequestQueue1.obj().nullable().present().toJson(writer, adapters,
            value.skipPast)
     }
     if (value.ProcFileReaderParseException is Optional.Present) {
        writer.name("pinotPostPlayStandardTile")
        getResponseSizeInBytes.obj().nullable().present().toJson(writer,
            adapters, value.ProcFileReaderParseException)
     }
     if (value.getScClkTck is Optional.Present) {
        writer.name("pinotPostPlayStandardTitleArt")
        parseNetworkResponse.obj().nullable().present().toJson(writer,
            adapters, value.getScClkTck)
     }
     if (value.fromLibcore is Optional.Present) {
        writer.name("pinotPostPlayActionTitleArt")
        getRetryPolicy.obj().nullable().present().toJson(writer, adapters,
            value.fromLibcore)
     }
     if (value.getScNProcessorsConf is Optional.Present) {
        writer.name("pinotPostPlayCountdownTile")
        shouldCache.obj().nullable().present().toJson(writer, adapters,
            value.getScNProcessorsConf)
     }
     if (value.DeviceBatteryMetricsCollector is Optional.Present) {
        writer.name("pinotPostPlayPreviewTile")
        deliverResponse.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetricsCollector)
     }
     if (value.logReflectionException is Optional.Present) {
        writer.name("pinotPostPlayStandardTeaser")
        parseNetworkError.obj().nullable().present().toJson(writer, adapters,
            value.logReflectionException)
     }
     if (value.DeviceBatteryMetrics is Optional.Present) {
        // This key also carries a prefix that must be kept verbatim. The value adapter here is
        // unrelated by name to the field being written, so pairings cannot be inferred from names
        // when editing.
        writer.name("ab74220_pinotPostPlayLogo")
        createMetrics.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetrics)
     }
     if (value.isCharging is Optional.Present) {
        // This is the longest key in the object. Like every key here, a typo is not caught by the
        // compiler and only shows up as a server-side validation error or as a silently ignored
        // field.
        writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
        checkNotNull.obj().nullable().present().toJson(writer, adapters,
            value.isCharging)
     }
     if (value.getBatteryLevel is Optional.Present) {
        writer.name("ab67034_pinotVerticalClipCard")
        getLatestDiff.obj().nullable().present().toJson(writer, adapters,
            value.getBatteryLevel)
     }
     if (value.logIncorrectSequence is Optional.Present) {
        writer.name("ab67034_pinotVerticalClipTile")
        getLatestDiffAndReset.obj().nullable().present().toJson(writer,
            adapters, value.logIncorrectSequence)
     }
     if (value.DeviceBatteryMetricsCollector1 is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipCard")
        SystemMetrics.obj().nullable().present().toJson(writer, adapters,
            value.DeviceBatteryMetricsCollector1)
     }
     if (value.getBatteryIntent is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipTile")
        copyArrayInto.obj().nullable().present().toJson(writer, adapters,
            value.getBatteryIntent)
     }
     if (value.nativeInvoke is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipModuleTile")
        SystemMetricsLogger.obj().nullable().present().toJson(writer, adapters,
            value.nativeInvoke)
     }
     if (value.createInterfaceProxy is Optional.Present) {
        writer.name("ab74427_pinotVerticalClipSingleModule")
        CpuFrequencyMetrics.obj().nullable().present().toJson(writer, adapters,
            value.createInterfaceProxy)
     }
     if (value.InterfaceProxyHelper is Optional.Present) {
        writer.name("pinotSmallGameUpdateWithAppIcon")
        RequestPriority.obj().nullable().present().toJson(writer, adapters,
            value.InterfaceProxyHelper)
     }
     if (value.invoke is Optional.Present) {
        // This prefix is upper case, unlike the lower-case ones above. JSON keys are
        // case-sensitive, so it must stay exactly as written.
        writer.name("AB70657_pinotStandardSpotlight")
        getMetric.obj().nullable().present().toJson(writer, adapters,
            value.invoke)
     }
     if (value.onReceive is Optional.Present) {
        writer.name("pinotCharacterAppIconWithTrailer")
        getResourceLocationType.obj().nullable().present().toJson(writer,
            adapters, value.onReceive)
     }
     if (value.getResolutionIntent is Optional.Present) {
        writer.name("pinotStandardChannel")
        add.obj().nullable().present().toJson(writer, adapters,
            value.getResolutionIntent)
     }
     if (value.BuildConfig is Optional.Present) {
        writer.name("pinotChannelBoxshot")
        setResourceLocationType.obj().nullable().present().toJson(writer,
            adapters, value.BuildConfig)
     }
     if (value.getMessage is Optional.Present) {
        // Each guard reads a different property of value. Reusing one property in two blocks would
        // write the same data under two keys and leave another field unsent.
        writer.name("ab73761_pinotShortSynopsisBoxshot")
        SystemMetricsLoggerDelegate.obj().nullable().present().toJson(writer,
            adapters, value.getMessage)
     }
     if (value.JSONException is Optional.Present) {
        writer.name("ab74214_pinotEpisodicRollingRelease")
        equals.obj().nullable().present().toJson(writer, adapters,
            value.JSONException)
     }
     if (value.AuthFailureError is Optional.Present) {
        writer.name("ab74215_pinotEpisodicThematic")
        isValid.obj().nullable().present().toJson(writer, adapters,
            value.AuthFailureError)
     }
     if (value.put is Optional.Present) {
        writer.name("pinotEpisodicPodcast")
        buildNewUrlString.obj().nullable().present().toJson(writer, adapters,
            value.put)
     }
     if (value.invalidate is Optional.Present) {
        // This is the last field written. Because no trailing delimiter or endObject is emitted
        // here, new blocks can be appended after this one without any other change to the method.
        writer.name("ab_pinotMultiTitleBillboard")
        StatefulSystemMetricsCollector.obj().nullable().present().toJson(writer,
            adapters, value.invalidate)
     }
  }
}
