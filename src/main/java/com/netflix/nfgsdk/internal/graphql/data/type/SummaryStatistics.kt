/*
 * Holds an input value of seven optional fields, each defaulting to Optional.Absent, and gives it
 * value semantics: instances are equal when all fields match, the hash mixes the fields in
 * declaration order, and toString prints them in that same order under a fixed label.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Absent marks a field as unset, which is distinct from Optional.Present, so a caller fills in
 * only the fields it wants.
 */
class SummaryStatistics(
  val capabilitiesBySection: Optional<PlatformLocalLogger> = Optional.Absent,
  val maxTotalSections: Optional<Int> = Optional.Absent,
  val viewportWidthInBoxshots: Optional<Int> = Optional.Absent,
  val canSupportForcedRefresh: Optional<Boolean> = Optional.Absent,
  val canHandlePlayingCloudGames: Optional<Boolean> = Optional.Absent,
  val canHandlePlayingLiveOnChannelEvents: Optional<Boolean> = Optional.Absent,
  val canHandleLiveOnChannelEventState: Optional<Boolean> = Optional.Absent
) {
  /**
   * Returns false at the first field that differs; Absent equals only Absent, and Present values
   * compare by what they wrap.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SummaryStatistics) return false
    if (capabilitiesBySection != other.capabilitiesBySection) return false
    if (maxTotalSections != other.maxTotalSections) return false
    if (viewportWidthInBoxshots != other.viewportWidthInBoxshots) return false
    if (canSupportForcedRefresh != other.canSupportForcedRefresh) return false
    if (canHandlePlayingCloudGames != other.canHandlePlayingCloudGames) return false
    if (canHandlePlayingLiveOnChannelEvents != other.canHandlePlayingLiveOnChannelEvents) return false
    if (canHandleLiveOnChannelEventState != other.canHandleLiveOnChannelEventState) return false
    return true
  }

  /**
   * Folds the fields with the 31-multiplier scheme in Int arithmetic, which wraps on overflow;
   * with first hashes 3 and 4 the running value is 31*3+4 = 97.
   */
  override fun hashCode(): Int {
    var result = capabilitiesBySection.hashCode()
    result = 31 * result + maxTotalSections.hashCode()
    result = 31 * result + viewportWidthInBoxshots.hashCode()
    result = 31 * result + canSupportForcedRefresh.hashCode()
    result = 31 * result + canHandlePlayingCloudGames.hashCode()
    result = 31 * result + canHandlePlayingLiveOnChannelEvents.hashCode()
    result = 31 * result + canHandleLiveOnChannelEventState.hashCode()
    return result
  }

  override fun toString(): String =
    "PinotCapabilitiesPageBaseInput(capabilitiesBySection=$capabilitiesBySection, maxTotalSections=$maxTotalSections, viewportWidthInBoxshots=$viewportWidthInBoxshots, canSupportForcedRefresh=$canSupportForcedRefresh, canHandlePlayingCloudGames=$canHandlePlayingCloudGames, canHandlePlayingLiveOnChannelEvents=$canHandlePlayingLiveOnChannelEvents, canHandleLiveOnChannelEventState=$canHandleLiveOnChannelEventState)"
}
