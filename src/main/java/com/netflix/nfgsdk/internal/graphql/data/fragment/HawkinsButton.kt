package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The `PinotButton` fragment data (`__typename ...PinotHawkinsButton`) as [HawkinsButtonAdapters]
 * reads and writes it: the same fields as [PinotButton], with the type name held as `typename`.
 */
data class HawkinsButton(
  val typename: String,
  val pinotHawkinsButton: PinotHawkinsButton?,
) : Fragment.Data
