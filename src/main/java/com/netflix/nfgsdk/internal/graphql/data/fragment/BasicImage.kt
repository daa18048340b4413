package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `BasicImage` (on Image): the artwork's key and url.
 */
data class BasicImage(
  val key: String?,
  val url: String?,
) : Fragment.Data
