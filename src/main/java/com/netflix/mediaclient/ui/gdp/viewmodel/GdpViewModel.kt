package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AdvisoryFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?
) : ViewModel() {
    /**
     * Stays Uninitialized until fetchGame is first called.
     */
    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        // Loading is published before the coroutine starts, so collectors see it at once; on
        // repeated calls, whichever fetch finishes last sets the state.
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            runCatching {
                discoveryRepo.fetchGameDetails(gameId)
            }
                .onSuccess { game ->
                    val data = mapPinotToGdpData(game)
                    mutableState.value = Async.Success(data)
                }
                .onFailure { e -> mutableState.value = Async.Fail(e) }
        }
    }

    /**
     * Icon texts win over the rating description, and only an empty or null icon list falls back
     * to it. Nulls are dropped afterwards: icons [null, "Violence"] give ["Violence"], icons
     * [null] give [] without fallback, and no icons with description "Mild" give ["Mild"].
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val iconTexts = icons?.map { it?.text }
        val additionalValues = iconTexts?.takeIf { it.isNotEmpty() }
            ?: ratingDescription?.let { listOf(it) }
        return additionalValues?.filterNotNull() ?: emptyList()
    }

    private fun mapPinotToGdpData(
        game: PinotGameDetailPageQuery.Game,
    ): GameDetailPageData {
        val contentAdvisory = game
            .details()
            .summary()
            .toContentAdvisory()
        val contentAdvisoryBadgeText = contentAdvisory.ratingShortDescription

        val advisoryRating = game
            .details()
            .summary()
            .advisory()
            .rating()

        // Missing texts become "", and a missing minimum player count becomes 1. Multiplayer is
        // true or false only for exactly "true" or "false", otherwise null. Similar games lacking
        // a summary get id -1, and all of them carry sharedMetadataUUID. A missing profile throws
        // here.
        val value = GameDetailPageData(
            game.details().titles().title()?.text()
                .orEmpty(),
            game.details().titles().externalTitle()?.text()
                .orEmpty(),
            game.details().artwork().image()?.imageKey().orEmpty(),
            game.details().summary().title()
                .orEmpty(),
            game.details().summary().tagline().tagline()?.text(),
            game.details().gameDetails().publisher()?.name()
                .orEmpty(),
            game.details().gameDetails().category()?.name()
                .orEmpty(),
            when (game.details().gameDetails().orientation()) {
                // Features come from the list matching the orientation; any other orientation, or
                // a null list, gives an empty list.
                OrientationType.PORTRAIT -> game
                    .details()
                    .gameDetails()
                    .portraitFeatures()
                    ?.mapNotNull { it.name() }
                OrientationType.LANDSCAPE -> game
                    .details()
                    .gameDetails()
                    .landscapeFeatures()
                    ?.mapNotNull { it.name() }
                else -> emptyList()
            } ?: emptyList(),
            game.details().gameDetails().similarGames()?.map { item ->
                SimilarGame(
                    item?.summary()?.gameId() ?: -1,
                    item?.summary()?.title().orEmpty(),
                    item?.summary()?.artworks()?.firstOrNull()?.url().orEmpty(),
                    item?.artwork()?.image()?.imageKey().orEmpty(),
                    item?.artwork()?.image()?.url(),
                    item?.summary()?.category().orEmpty(),
                    sharedMetadataUUID
                )
            } ?: emptyList(),
            contentAdvisory,
            contentAdvisoryBadgeText,
            MoreGameDetailsData(
                game.details().summary().artworks()?.firstOrNull()?.url(),
                advisoryRating?.ratingText(),
                contentAdvisory.getAdditionalValues(),
                contentAdvisory.i18nRating,
                contentAdvisory,
                contentAdvisoryBadgeText,
                game.details().gameDetails().playerInfo()?.modes(),
                game.details().gameDetails().playerInfo()?.maxPlayers(),
                game.details().gameDetails().playerInfo()?.minPlayers()?.toInt() ?: 1,
                game.details().gameDetails().playerInfo()?.minAge(),
                game.details().gameDetails().developer(),
                game.details().gameDetails().tagNames(),
                game.details().gameDetails().playerInfo()?.multiplayer().orEmpty().toBooleanStrictOrNull(),
                game.details().gameDetails().rating()?.value(),
                game.details().gameDetails().releaseDate(),
                game.details().gameDetails().downloadSize()
            ),
            game.details().entity().profile()!!.id(),
            if (game.details().gameDetails().orientation() == OrientationType.PORTRAIT) {
                // Unlike features, every orientation other than PORTRAIT, unknown values included,
                // maps to LANDSCAPE.
                GameOrientation.PORTRAIT
            } else {
                GameOrientation.LANDSCAPE
            },
            sharedUUID,
            sharedMetadataUUID
        )

        return value
    }

    /**
     * Only rating-derived fields are filled; the rest stay null or 0f. A descriptor's missing name
     * or icon id becomes "".
     */
    private fun GameSummary.toContentAdvisory(): ContentAdvisory {
        val rating = advisory().rating()
        return ContentAdvisory(
            rating?.shortDescription(),
            null,
            null,
            null,
            rating?.descriptors()?.map {
                ContentAdvisoryIcon(
                    it?.name()
                        .orEmpty(),
                    it?.iconId()
                        ?.toString()
                        .orEmpty()
                )
            }?.toList() ?: emptyList(),
            null,
            rating?.advisoryBoardFor(),
            rating?.ratingValue()?.toString(),
            rating?.ratingText(),
            null,
            rating?.badgeUrl(),
            rating?.panelUrl(),
            null,
            0f,
            0f,
            null,
            null
        )
    }

    private fun AdvisoryFragment.Rating.advisoryBoardFor(): AdvisoryBoard? {
        // A null board name yields null without a lookup.
        return boardName()?.let { AdvisoryBoard.getAdvisoryBoard(it) }
    }
}
