package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data that lays out child elements and may page in more of them: [ui] lists the children
 * (each with the fragment data of its layout) and whether the container itself can load more.
 */
interface UiContainer : Fragment.Data {
  fun ui(): Ui?

  class Ui(private val children: List<Child>?, private val paging: Paging?) {
    fun children(): List<Child>? = children

    fun paging(): Paging? = paging
  }

  class Child(private val item: Item) {
    fun item(): Item = item
  }

  class Item(private val layout: Layout?) {
    fun layout(): Layout? = layout
  }

  class Layout(private val fragmentData: Fragment.Data) {
    fun fragmentData(): Fragment.Data = fragmentData
  }

  class Paging(private val loadable: Boolean?) {
    fun loadable(): Boolean? = loadable
  }
}
