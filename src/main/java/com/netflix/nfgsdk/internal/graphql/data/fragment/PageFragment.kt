package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment data of a Pinot section-list page: its id, one page of its sections and the page info
 * that tells whether more sections follow (and the cursor to ask for them with).
 * [sectionListPage] is the page as the operation's document selects it (`__typename
 * ...PinotSectionListPageSummary sections { totalCount edges { __typename ...PinotSectionEdge }
 * pageInfo }`), when the page was read from an answer; the other fields are read from it.
 */
data class PageFragment(
  val __typename: String,
  val id: String?,
  val sections: List<SectionFragment>,
  val pageInfo: PageInfo?,
  val sectionListPage: SectionsFragment? = null,
) : UiContainer {
  fun id(): String? = id

  fun sections(): List<SectionFragment> = sections

  fun page(): Page = Page(pageInfo)

  /** The sections as the container's children; the page can load more while its page info says so. */
  override fun ui(): UiContainer.Ui = UiContainer.Ui(
    sections.map { UiContainer.Child(UiContainer.Item(UiContainer.Layout(it))) },
    UiContainer.Paging(pageInfo?.hasMore),
  )

  data class Page(private val pageInfo: PageInfo?) {
    fun pageInfo(): PageInfo? = pageInfo

    /** Paging of the page's section list. */
    fun loadMoreInfo(): Page = this
  }

  data class PageInfo(
    val cursor: String?,
    val hasMore: Boolean,
  ) {
    fun cursor(): String? = cursor

    fun hasMore(): Boolean = hasMore
  }
}
