package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `localizedStringFields` (on LocalizedString): the localized value.
 */
data class LocalizedStringFields(
  val __typename: String,
  val value: String?,
) : Fragment.Data
