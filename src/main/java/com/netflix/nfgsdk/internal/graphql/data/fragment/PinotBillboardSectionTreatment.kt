package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotBillboardSectionTreatment`: the treatment's id.
 */
data class PinotBillboardSectionTreatment(
  val id: String,
) : Fragment.Data
