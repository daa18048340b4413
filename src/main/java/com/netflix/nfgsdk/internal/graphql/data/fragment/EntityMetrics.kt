package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.PageType

/**
 * The PinotAppIconEntityTreatment fragment (`unifiedEntity { __typename ... on Game { ... }
 * ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon { __typename
 * ...BasicImage } }`) as FragmentAdapters reads and writes it.
 */
data class EntityMetrics(
  val unifiedEntity: UnifiedEntity?,
  val onPress: OnPress?,
  val contextualArtwork: Icon?,
) : Fragment.Data {
  data class UnifiedEntity(val typename: String, val game: GameEntity?, val connection: SubGameInfo?)

  data class GameEntity(
    val gameId: Int,
    val detailsPageType: PageType,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<DisplayInfo?>?,
  )

  data class DisplayInfo(val id: Int?, val displayName: String?, val isDisplayable: Boolean?)

  data class OnPress(val typename: String, val target: PressTarget)

  data class Icon(val artwork: ArtworkValue?)

  data class ArtworkValue(val typename: String, val metric: BasicImage)
}

/** The AnyAction fragment under the name the app-icon treatment's press action holds. */
typealias PressTarget = AnyAction

/** The BasicImage fragment's adapter, read from the image object already open. */
object BasicImageAdapters {
  object BasicImageAdapter : Adapter<BasicImage> by DataClassAdapter(BasicImage::class.java)
}

/** The AnyAction fragment's adapter under the name the app-icon treatment calls. */
object PressTargetAdapters {
  object PressTargetAdapter : Adapter<AnyAction> by PressActionAdapters.PressActionAdapter
}

/** The SubGameInfo fragment's adapter under the name the app-icon treatment calls. */
object ConnectionAdapters {
  object ConnectionAdapter : Adapter<SubGameInfo> by SubGameInfoAdapter.Root
}
