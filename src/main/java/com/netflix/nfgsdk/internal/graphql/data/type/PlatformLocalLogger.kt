/*
 * Groups eight optional per-section inputs into one Apollo input value, each field typed by
 * another input class such as PlatformErrorReporter. Every field defaults to Optional.Absent, so a
 * caller sets only the sections it needs.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Data class equality covers all eight fields, so two values differ when a section is Absent in
 * one and set in the other, even if that set value holds null.
 */
data class PlatformLocalLogger(
  val pinotCarousel: Optional<PlatformErrorReporter?> = Optional.Absent,
  val pinotGallery: Optional<NetflixTraceEventTypeDataAccess?> = Optional.Absent,
  val pinotList: Optional<PushNotificationType?> = Optional.Absent,
  val pinotSingleItem: Optional<UiLocale?> = Optional.Absent,
  val pinotZeroItems: Optional<ZeroItemsSectionInput?> = Optional.Absent,
  val pinotNestedCarousel: Optional<SampleEvent?> = Optional.Absent,
  val ab71816_pinotContainer: Optional<ContainerSectionInput?> = Optional.Absent,
  val ab74220_pinotHawkinsFlexLayout: Optional<HawkinsFlexLayoutSectionInput?> = Optional.Absent
) {
  // String form carries the GraphQL input name
  override fun toString(): String =
      "PinotCapabilitiesBySectionInput(pinotCarousel=$pinotCarousel, pinotGallery=$pinotGallery, pinotList=" +
          "$pinotList, pinotSingleItem=$pinotSingleItem, pinotZeroItems=$pinotZeroItems, pinotNestedCarousel=" +
          "$pinotNestedCarousel, ab71816_pinotContainer=$ab71816_pinotContainer, ab74220_pinotHawkinsFlexLayout=" +
          "$ab74220_pinotHawkinsFlexLayout)"
}
