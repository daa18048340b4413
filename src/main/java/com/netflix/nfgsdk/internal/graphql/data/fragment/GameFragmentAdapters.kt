package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork as GameArtworkModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard as GameBillboardModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails as GameDetailsModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo as GameInstallationInfoModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary as GameSummaryModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer as GameTrailerModel

/*
 * The game fragments' adapters under the names the other version of the game detail page adapter
 * (adapter.PinotGameDetailPageQueryResponseAdapter) reads them by. GameMetadata is the GameDetails
 * fragment, GameMedia GameTrailer and GameAvailability GameInstallationInfo. Each reads the game
 * object it is given from its current position.
 */

object GameSummaryResponseAdapter {
  object GameSummary : Adapter<GameSummaryModel> by GameSummaryAdapter.Root
}

object GameArtworkResponseAdapter {
  object GameArtwork : Adapter<GameArtworkModel> by DataClassAdapter(GameArtworkModel::class.java)
}

object GameBillboardResponseAdapter {
  object GameBillboard : Adapter<GameBillboardModel> by DataClassAdapter(GameBillboardModel::class.java)
}

object GameMetadataResponseAdapter {
  object GameMetadata : Adapter<GameDetailsModel> by DataClassAdapter(GameDetailsModel::class.java)
}

object GameMediaResponseAdapter {
  object GameMedia : Adapter<GameTrailerModel> by DataClassAdapter(GameTrailerModel::class.java)
}

object GameAvailabilityResponseAdapter {
  object GameAvailability : Adapter<GameInstallationInfoModel> by DataClassAdapter(GameInstallationInfoModel::class.java)
}
