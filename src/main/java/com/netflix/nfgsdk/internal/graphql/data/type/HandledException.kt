package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The by-button capabilities input as HandledExceptionAdapter writes it: the same ten buttons as
 * PinotCapabilitiesByButtonInput, under their short field names.
 */
data class HandledException(
  val playback: Optional<TimingEvent?> = Optional.Absent,
  val addToList: Optional<LoggerState?> = Optional.Absent,
  val textWithChevron: Optional<DataPerformanceTraceReported?> = Optional.Absent,
  val prePostPlayCountdown: Optional<Esn?> = Optional.Absent,
  val prePostPlayCountdownWithProgressBar: Optional<DeviceLocale?> = Optional.Absent,
  val prePostPlayDefault: Optional<Device?> = Optional.Absent,
  val hawkins: Optional<PushCredentialsRequestedStatus?> = Optional.Absent,
  val countdownHawkins: Optional<PinotCountdownHawkinsInput?> = Optional.Absent,
  val hawkinsIcon: Optional<Utilities?> = Optional.Absent,
  val artwork: Optional<PinotArtworkInput?> = Optional.Absent,
)
