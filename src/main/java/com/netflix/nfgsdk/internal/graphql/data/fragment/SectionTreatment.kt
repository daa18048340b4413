package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment data of a section's treatment: its type name (`PinotStandardSectionTreatment`,
 * `PinotMultiHeadlineSectionTreatment`, `PinotBillboardSectionTreatment`) and the treatment of
 * that type.
 */
object SectionTreatment {
  data class Treatment(
    val __typename: String,
    val standard: PinotStandardSectionTreatment?,
    val multiHeadline: MultiHeadlineTreatment?,
    val billboard: PinotBillboardSectionTreatment?,
  ) {
    fun typename(): String = __typename

    fun headline(): MultiHeadlineTreatment? = multiHeadline
  }
}

