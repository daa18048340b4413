package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of one Pinot section as the page renderers read it: its type name
 * (`PinotGallerySection`, `PinotCarouselSection`, `PinotListSection`, `PinotSingleItemSection`,
 * `PinotZeroItemsSection`), ids, display string, treatment and the part of its type.
 */
data class SectionFragment(
  val __typename: String,
  val id: String,
  val sectionId: String,
  val displayString: String?,
  val treatment: SectionTreatment.Treatment?,
  val gallerySection: GallerySection? = null,
  val carouselSection: CarouselSection? = null,
  val listSection: ListSection? = null,
  val singleItemSection: PinotSingleItemSection? = null,
) : Fragment.Data {
  fun typename(): String = __typename

  fun id(): String = id

  fun sectionId(): String = sectionId

  fun displayString(): String? = displayString

  fun treatment(): SectionTreatment.Treatment? = treatment

  fun gallerySection(): GallerySection? = gallerySection

  fun carouselSection(): CarouselSection? = carouselSection

  fun listSection(): ListSection? = listSection

  fun singleItemSection(): PinotSingleItemSection? = singleItemSection

  /** A section read through its item page. */
  data class Section(val itemPage: ItemPageFragment?)
}

/** Fragment data of `PinotGallerySection` as the renderers read it: a body holding the entity list. */
data class GallerySection(val body: Body?) : Fragment.Data {
  fun body(): Body? = body

  data class Body(val entityList: EntityConnection?) {
    fun entityList(): EntityConnection? = entityList
  }
}

/** Fragment data of `PinotListSection` as the renderers read it: content holding the entities. */
data class ListSection(val content: Content?) : Fragment.Data {
  fun content(): Content? = content

  data class Content(val entities: EntityConnection?) {
    fun entities(): EntityConnection? = entities
  }
}

/** Fragment data of `PinotCarouselSection` as the renderers read it: its entities and paging state. */
data class CarouselSection(val entities: EntityConnection?) : Fragment.Data {
  fun entities(): EntityConnection? = entities

  /** The page info of the entity connection. */
  fun loadingState(): PinotEntityConnection.PageInfo? = entities?.pageInfo
}

fun PinotEntityConnection.edges(): List<PinotEntityConnection.Edge>? = edges

fun PinotEntityConnection.totalCount(): Int = totalCount

fun PinotEntityConnection.Edge.node(): PinotEntityConnection.Node? = node

/** The entity the edge leads to. */
fun PinotEntityConnection.Node.nodeData(): EntityFragment = pinotUIEntity
