package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotButton` (a union): a hawkins button is the only member it spreads.
 */
data class PinotButton(
  val __typename: String,
  val pinotHawkinsButton: PinotHawkinsButton?,
) : Fragment.Data
