package com.netflix.nfgsdk.internal.graphql.data.type.e.`data`.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AB74214PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.AddedMultipleContexs
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidWebViewPackageInfo
import com.netflix.nfgsdk.internal.graphql.data.type.AppStartType
import com.netflix.nfgsdk.internal.graphql.data.type.CommandValue
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.type.ContinueWatchingEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.Data
import com.netflix.nfgsdk.internal.graphql.data.type.DataAccessEventArgs
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteAction
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEvent
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesAppIconEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesBoxShotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesStandardBoxshotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesSuggestionEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceCategory
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkCallEvent
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkConnection
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAppIconBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAwardsBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBannerWithTrailerEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBoxShotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBoxShotWithRankEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBoxshotDestinationEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesChannelBoxshotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPlayGameBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardCardEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardDestinationEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardEpisodicEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSettings
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationsRegistrationType
import com.netflix.nfgsdk.internal.graphql.data.type.Severed
import com.netflix.nfgsdk.internal.graphql.data.type.StandardChannelEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.TraceEventFormatTypeX
import com.netflix.nfgsdk.internal.graphql.data.type.Tracked
import com.netflix.nfgsdk.internal.graphql.data.type.TreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.WifiConnection
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputFieldsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.getPlatform
import com.netflix.nfgsdk.internal.graphql.data.type.hasAttemptRemaining
import com.netflix.nfgsdk.internal.graphql.data.type.reInit
import com.netflix.nfgsdk.internal.graphql.data.type.retry

/*
 * The entity-treatment capability inputs' adapters under the names NetworkError (the
 * PinotCapabilitiesByEntityTreatmentInput adapter) writes them with, one per field, in its order. Inputs
 * that have an adapter are joined to it; the others are written field by field.
 */

object getDispatcherName : InputFieldsAdapter<getPlatform>()

object DeviceBatteryMetricsCollector : InputFieldsAdapter<IrmaCapabilitiesAppIconEntityTreatmentInput>()

object notifyOnFinishedFailed : InputFieldsAdapter<PinotCapabilitiesAppIconBillboardEntityTreatmentInput>()

object getPriority : InputFieldsAdapter<PinotCapabilitiesPlayGameBillboardEntityTreatmentInput>()

object NetworkDispatcher1 : InputFieldsAdapter<PinotCapabilitiesAwardsBillboardEntityTreatmentInput>()

object NetworkDispatcherNetworkCallback : InputFieldsAdapter<PinotCapabilitiesBannerWithTrailerEntityTreatmentInput>()

object NetworkDispatcherNetworkDispatcherListener : InputFieldsAdapter<reInit>()

object NetworkDispatcherFactory : InputFieldsAdapter<PinotCapabilitiesBoxShotEntityTreatmentInput>()

object RequestResourceLocationType : InputFieldsAdapter<WifiConnection>()

typealias values = com.netflix.nfgsdk.internal.graphql.data.type.e.TestAllocationsAdapter

object logIncorrectSequence : InputFieldsAdapter<IrmaCapabilitiesBoxShotEntityTreatmentInput>()

object isCharging : InputFieldsAdapter<IrmaCapabilitiesStandardBoxshotEntityTreatmentInput>()

object create : InputFieldsAdapter<PinotCapabilitiesBoxShotWithRankEntityTreatmentInput>()

object markInFlight : InputFieldsAdapter<OsVersion>()

object addRequestAnnotation : InputFieldsAdapter<NetworkConnection>()

typealias valueOf = com.netflix.nfgsdk.internal.graphql.data.type.e.GameSdkVersionAdapter

typealias onRequestStarted = com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlatformAdapter

object isEligibleForFtl : InputFieldsAdapter<ContinueWatchingEntityTreatmentInput>()

typealias getCache = com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationAdapter

object setTag : InputFieldsAdapter<Data>()

object setRetryPolicy : InputFieldsAdapter<PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput>()

object getUrl : InputFieldsAdapter<LoggingSchema>()

object getPostBody : InputFieldsAdapter<ProfileSettings>()

object getBatteryIntent : InputFieldsAdapter<IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput>()

object getPostParams : InputFieldsAdapter<PushNotificationsRegistrationType>()

object RequestQueue : InputFieldsAdapter<EngagementState>()

object Response : InputFieldsAdapter<ComplexOperation>()

typealias getCurrentFtlTarget = com.netflix.nfgsdk.internal.graphql.data.type.adapter.PerformanceTraceAdapter

object getPostParamsEncoding : InputFieldsAdapter<NetworkCallEvent>()

object getMethod : InputFieldsAdapter<CommandValue>()

object getHeaders : InputFieldsAdapter<NetflixTraceStatus>()

object RequestQueueRequestFilter : InputFieldsAdapter<LoggingEnvelope>()

typealias onResponse = com.netflix.nfgsdk.internal.graphql.data.type.adapter.AppHeartbeatAdapter

object getBatteryLevel : InputFieldsAdapter<IrmaCapabilitiesSuggestionEntityTreatmentInput>()

object isSuccess : InputFieldsAdapter<DiscreteAction>()

object ServerError : InputFieldsAdapter<ExceptionOccurred>()

object ResponseDelivery : InputFieldsAdapter<PinotCapabilitiesTrailerWithAppIconEntityTreatmentInput>()

typealias LocalNotificationScheduledAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.LocalNotificationScheduledAdapter

typealias encodeParameters = com.netflix.nfgsdk.internal.graphql.data.type.e.TimingEventArgsAdapter

object getSequence : InputFieldsAdapter<PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput>()

object hasHadResponseDelivered : InputFieldsAdapter<PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput>()

object getSequenceNumber : InputFieldsAdapter<GameAppVersion>()

object getTag : InputFieldsAdapter<DataAccessEventArgs>()

typealias compareTo = com.netflix.nfgsdk.internal.graphql.data.type.e.TimeZoneAdapter

object TimeoutError : InputFieldsAdapter<DiscreteEvent>()

object reset : InputFieldsAdapter<retry>()

object skipLines : InputFieldsAdapter<hasAttemptRemaining>()

object stop : InputFieldsAdapter<PinotCapabilitiesStandardCardEntityTreatmentInput>()

object setFtlSession : InputFieldsAdapter<Severed>()

object apply : InputFieldsAdapter<PinotCapabilitiesStandardDestinationEntityTreatmentInput>()

object onStarted : InputFieldsAdapter<PinotCapabilitiesBoxshotDestinationEntityTreatmentInput>()

object changeToRedirectedUrl : InputFieldsAdapter<PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput>()

object success : InputFieldsAdapter<PinotCapabilitiesStandardEpisodicEntityTreatmentInput>()

object releaseResources : InputFieldsAdapter<PinotCapabilitiesCommonArtworkEpisodicEntityTreatmentInput>()

typealias error = com.netflix.nfgsdk.internal.graphql.data.type.e.SimpleOperationAdapter

object RequestQueue1 : InputFieldsAdapter<AddedMultipleContexs>()

object getResponseSizeInBytes : InputFieldsAdapter<TreatmentInput>()

typealias parseNetworkResponse = com.netflix.nfgsdk.internal.graphql.data.type.e.MobileConnectionAdapter

object getRetryPolicy : InputFieldsAdapter<TraceEventFormatTypeX>()

object shouldCache : InputFieldsAdapter<Tracked>()

typealias deliverResponse = com.netflix.nfgsdk.internal.graphql.data.type.e.DeepLinkInputAdapter

typealias parseNetworkError = com.netflix.nfgsdk.internal.graphql.data.type.e.CLContextAdapter

object createMetrics : InputFieldsAdapter<AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput>()

typealias checkNotNull = com.netflix.nfgsdk.internal.graphql.data.type.e.DeviceBatteryMetricsCollectorAdapter

object getLatestDiff : InputFieldsAdapter<CpuMetrics>()

object getLatestDiffAndReset : InputFieldsAdapter<CpuMetricsCollectorInitializer>()

object SystemMetrics : InputFieldsAdapter<Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput>()

object copyArrayInto : InputFieldsAdapter<Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput>()

object SystemMetricsLogger : InputFieldsAdapter<Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput>()

typealias CpuFrequencyMetrics = com.netflix.nfgsdk.internal.graphql.data.type.e.CpuFrequencyMetrics

object RequestPriority : InputFieldsAdapter<AndroidWebViewPackageInfo>()

object getMetric : InputFieldsAdapter<AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput>()

object getResourceLocationType : InputFieldsAdapter<AppStartType>()

object add : InputFieldsAdapter<StandardChannelEntityTreatmentInput>()

object setResourceLocationType : InputFieldsAdapter<PinotCapabilitiesChannelBoxshotEntityTreatmentInput>()

object SystemMetricsLoggerDelegate : InputFieldsAdapter<Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput>()

object equals : InputFieldsAdapter<AB74214PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput>()

object isValid : InputFieldsAdapter<SystemMetricsCollector>()

object buildNewUrlString : InputFieldsAdapter<NetflixTraceCategory>()

object StatefulSystemMetricsCollector : InputFieldsAdapter<CpuMetricsCollector>()
