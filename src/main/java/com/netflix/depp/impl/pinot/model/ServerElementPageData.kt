package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.CacheEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment

sealed interface ServerElementPageData : CacheEntity<PageFragment> {

  data class PageData(
    override val data: PageFragment,
    val sections: List<ServerElementSectionData>,
  ) : ServerElementPageData {
    /**
     * For a page with no earlier sections loaded.
     */
    constructor(data: PageFragment) : this(data, data.toSections())

    // Appends the sections of the current page to those already loaded.
    constructor(
      currentData: PageFragment,
      previousData: PageData?
    ) : this(
      currentData,
      (previousData?.sections ?: emptyList()) + currentData.toSections(previousData?.sections?.size ?: 0)
    )

    /**
     * Empty when the page has no pageInfo or cursor.
     */
    private val cursor = data.page().pageInfo()?.cursor() ?: ""

    /** The sections, under the names the renderers and the model builders read them by. */
    fun sections(): List<ServerElementSectionData> = sections

    /** The page's paging, as the page renderer reads it. */
    fun page(): PageFragment.Page = data.page()
  }
}
