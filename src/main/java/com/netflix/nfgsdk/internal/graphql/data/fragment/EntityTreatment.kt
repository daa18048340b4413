/*
 * Holds an app-icon entity fragment: an optional unified entity whose game part gives id, title
 * and tags, an optional press action, and optional artwork holding an icon.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType

@com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName("PinotAppIconEntityTreatment")
data class EntityTreatment(
  val unifiedEntity: UnifiedEntity?,
  val onPress: OnPress?,
  val contextualArtwork: ContextualArtwork?
) : Fragment.Data {
  // toString reports the type as PinotAppIconEntityTreatment, the name given in its annotation.
  override fun toString(): String =
    "PinotAppIconEntityTreatment(unifiedEntity=$unifiedEntity, onPress=$onPress, contextualArtwork=$contextualArtwork)"

  data class UnifiedEntity(
    val __typename: String,
    val onGame: OnGame?,
    val subGameInfo: SubGameInfo?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  // Only title and tags may be missing here.
  data class OnGame(
    val gameId: Int,
    val detailsPageType: DetailsPageType,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<Tag>?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  // Every tag field is nullable, so a tag may lack its id, name or flag.
  data class Tag(
    val id: Int?,
    val displayName: String?,
    val isDisplayable: Boolean?
  )

  data class OnPress(
    val __typename: String,
    val anyAction: AnyAction
  )

  data class ContextualArtwork(
    val icon: Icon?
  )

  data class Icon(
    val __typename: String,
    val basicImage: BasicImage
  )
}
