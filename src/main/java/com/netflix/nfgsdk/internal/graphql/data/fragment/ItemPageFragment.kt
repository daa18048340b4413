package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of a section's item page: the items it holds now and the total count the server
 * reports for the whole list. The item list may be null.
 */
data class ItemPageFragment(
  val totalCount: Int,
  val items: List<Item>?,
) : Fragment.Data {
  /** One item of the page: the entity it shows, which may be null. */
  data class Item(val entity: EntityFragment?)
}
