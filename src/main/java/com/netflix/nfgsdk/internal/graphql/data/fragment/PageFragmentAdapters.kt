package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/** The PinotSectionListPage fragment's adapter (model [PageFragment]), read from the object already open. */
object PageFragmentAdapters {
  object PageFragmentAdapter : Adapter<PageFragment> by DataClassAdapter(PageFragment::class.java)
}
