/*
 * Models one section of a GraphQL response as an immutable fragment. It carries identifier and
 * version strings, optional logging and display data, an optional treatment, and one nullable slot
 * for each section fragment kind. The nested LoggingData and SectionTreatment classes follow the
 * same pattern, and SectionTreatment holds one nullable slot for each treatment fragment. Each
 * toString reproduces the data-class format by hand, and @JvmName gives each getter a different
 * name for Java callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Nothing here requires exactly one of the five section fields to be set, so several or none may
 * be non-null. The Java getter of displayString is named equals and takes no parameters, which
 * overloads equals(Object) rather than overriding it.
 */
public data class PinotSectionData(
  @get:JvmName("getMetric") public val __typename: String,
  @get:JvmName("set") public val id: String,
  @get:JvmName("diff") public val sectionId: String,
  @get:JvmName("putMetric") public val version: String?,
  @get:JvmName("CompositeMetrics") public val loggingData: LoggingData?,
  @get:JvmName("equals") public val displayString: String?,
  @get:JvmName("setIsValid") public val sectionTreatment: SectionTreatment?,
  @get:JvmName("isValid") public val pinotZeroItemsSection: PinotZeroItemsSection?,
  @get:JvmName("getMetrics") public val pinotSingleItemSection: PinotSingleItemSection?,
  @get:JvmName("CompositeMetricsCollectorBuilder") public val pinotCarouselSection: PinotCarouselSection?,
  @get:JvmName("CompositeMetricsCollector") public val pinotGallerySection: PinotGallerySection?,
  @get:JvmName("getSnapshot") public val pinotListSection: PinotListSection?
) : Fragment.Data {
  override fun toString(): String =
      "PinotSectionData(__typename=${__typename}, id=$id, sectionId=$sectionId, version=$version, " +
          "loggingData=$loggingData, displayString=$displayString, sectionTreatment=$sectionTreatment, " +
          "pinotZeroItemsSection=$pinotZeroItemsSection, pinotSingleItemSection=$pinotSingleItemSection, " +
          "pinotCarouselSection=$pinotCarouselSection, pinotGallerySection=$pinotGallerySection, " +
          "pinotListSection=$pinotListSection)"

  /**
   * trackId and feature are both nullable, so a LoggingData can be present with neither value set.
   */
  public data class LoggingData(
    @get:JvmName("getMetric") public val trackId: Int?,
    @get:JvmName("CompositeMetrics") public val feature: String?
  ) {
    override fun toString(): String = "LoggingData(trackId=$trackId, feature=$feature)"
  }

  public data class SectionTreatment(
    @get:JvmName("putMetric") public val __typename: String,
    @get:JvmName("set") public val pinotStandardSectionTreatment: PinotStandardSectionTreatment?,
    @get:JvmName("diff") public val pinotMultiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatment?,
    @get:JvmName("getMetric") public val pinotBillboardSectionTreatment: PinotBillboardSectionTreatment?
  ) {
    override fun toString(): String =
        "SectionTreatment(__typename=${__typename}, pinotStandardSectionTreatment=$pinotStandardSectionTreatment, " +
            "pinotMultiHeadlineSectionTreatment=$pinotMultiHeadlineSectionTreatment, " +
            "pinotBillboardSectionTreatment=$pinotBillboardSectionTreatment)"

    public companion object {
      public const val CompositeMetrics: Int = 8
    }
  }
}
