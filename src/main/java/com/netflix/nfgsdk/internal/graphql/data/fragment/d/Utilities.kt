/*
 * Builds the compiled selection set for a unified entity with a press action and contextual
 * artwork. Each of the three top-level fields nests a __typename-plus-fragment list: the entity
 * resolves through two Game fragments, the action through a PinotAction fragment covering many
 * concrete action types, and the artwork through an aliased, argument-bearing artwork field
 * holding an Image fragment. Leaf field sets come from ProcFileReaderParseException,
 * PinotActionFields and ImageFields. Properties initialize in textual order, so every private list
 * must stay above entitySelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.GameTag
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.PinotAction
import com.netflix.nfgsdk.internal.graphql.data.type.PushServiceInitialized
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

object Utilities {
    /**
     * All three tag fields are nullable, so a tag may arrive with any of them null.
     */
    private val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLInt.type).build(),
        CompiledField.Builder("displayName", NetworkDispatcherFactory.type).build(),
        CompiledField.Builder("isDisplayable", GraphQLBoolean.type).build()
    )

    /**
     * gameId, detailsPageType and unifiedEntityId are required; title and tags may be null, and
     * tags is a nullable list whose elements may also be null.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameId", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("detailsPageType", DetailsPageType.type.notNull()).build(),
        CompiledField.Builder("unifiedEntityId", NetworkDispatcherNetworkCallback.type.notNull()).build(),
        CompiledField.Builder("title", NetworkDispatcherFactory.type).build(),
        CompiledField.Builder("tags", GameTag.type.list())
            .selections(tagSelections)
            .build()
    )

    /**
     * Both fragments share the Game condition, so when __typename is "Game" the fields of
     * gameFields and ProcFileReaderParseException.selections merge into one object; for any other
     * type only __typename is read.
     */
    private val gameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherFactory.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf("Game")
        )
            .selections(gameFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf("Game")
        )
            .selections(ProcFileReaderParseException.selections)
            .build()
    )

    /**
     * The PinotActionFields fields apply only when the response __typename is one of these
     * concrete action types, e.g. "PinotStartGameAction"; an unlisted action type keeps only
     * __typename.
     */
    private val actionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherFactory.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotAction",
            possibleTypes = listOf(
                "PinotPrePostPlayExitPlayerAction",
                "PinotEntityPlaybackAction",
                "PinotEntityAddToListAction",
                "PinotApplyDeltaAction",
                "PinotPageRefreshAction",
                "PinotPageUpdateAction",
                "PinotNavigateToMyListTabAction",
                "PinotNavigateToAppStoreAction",
                "PinotNavigateToAppStoreSheetAction",
                "PinotNavigateToNetflixAppAction",
                "PinotNavigateToDisplayPageAction",
                "PinotNavigateToEpisodesPageAction",
                "PinotNavigateToDeepLinkInsideAppAction",
                "PinotNavigateToFriendsAction",
                "PinotStartGameAction",
                "PinotResumeGameAction",
                "PinotGetMobileAppAction",
                "PinotNavigateToAchievementsAction",
                "PinotEntityAddToRemindersAction",
                "PinotScrollToSectionAction",
                "PinotExitPlayerAction",
                "PinotSendToMobileDeviceAction",
                "PinotEntityShareAction",
                "PinotNavigateToGameUpdateAction",
                "PinotNavigateToGamesPageAction",
                "PinotNavigateToCollectionAction",
                "PinotMessagingNavigateToHomepageAction",
                "PinotMessagingNavigateToCollectionAction",
                "PinotMessagingNavigateToCustomUrlAction",
                "AB71816_PinotScrollToEntityAction",
                "AB74220_PinotEntityThumbRatingAction",
                "AB74220_PinotPostPlayWatchCreditsAction",
                "PinotNavigateToVerticalVideoFeedAction"
            )
        )
            .selections(PinotActionFields.selections)
            .build()
    )

    /**
     * Image fields from ImageFields are read only when __typename is "Image".
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", NetworkDispatcherFactory.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        )
            .selections(ImageFields.selections)
            .build()
    )

    /**
     * Aliased: the response carries this artwork under the key "icon", not "artwork", and its
     * argument is filled from the imageParamsForAppIcon operation variable, which any including
     * operation must declare.
     */
    private val iconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("artwork", Artwork.type)
            .alias("icon")
            .arguments(
                listOf(
                    CompiledArgument.Builder(PushServiceInitialized.artworkParamsArgument)
                        .value(CompiledVariable("imageParamsForAppIcon"))
                        .build()
                )
            )
            .selections(imageSelections)
            .build()
    )

    @JvmStatic
    val entitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("unifiedEntity", UnifiedEntity.type)
            .selections(gameSelections)
            .build(),
        CompiledField.Builder("onPress", PinotAction.type)
            .selections(actionSelections)
            .build(),
        CompiledField.Builder("contextualArtwork", PushServiceInitialized.type)
            .selections(iconSelections)
            .build()
    )
}
