package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.depp.impl.pinot.model.toSectionFragment

/**
 * The PinotSectionListPage fragment's adapter (model [PageFragment]), read from the object already
 * open (it rewinds, so the reader must replay the object). The page is read and written in the
 * document's shape through [SectionsFragmentAdapters]: the summary gives the page id, each edge's
 * section node a section, and the connection's page info the cursor for the next sections.
 */
object PageFragmentAdapters {
  object PageFragmentAdapter : Adapter<PageFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageFragment =
        SectionsFragmentAdapters.SectionAdapter.read(reader, customScalarAdapters).toPageFragment()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageFragment) {
      val page = checkNotNull(value.sectionListPage) { "The page was not read from an answer" }
      SectionsFragmentAdapters.SectionAdapter.write(writer, customScalarAdapters, page)
    }
  }
}

/** The page as the renderers read it; edges without a section node are skipped. */
fun SectionsFragment.toPageFragment(): PageFragment = PageFragment(
  __typename,
  config.id,
  sections?.edges.orEmpty().mapNotNull { it.fragment.node?.pinotSectionData?.toSectionFragment() },
  sections?.pageInfo?.let { PageFragment.PageInfo(it.endCursor, it.hasNextPage) },
  this,
)
