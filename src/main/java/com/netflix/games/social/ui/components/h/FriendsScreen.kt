/*
 * Holds ready-made composable lambdas for the friends components. The private lambdas need a
 * TokenScope receiver. Each calls friendsList, friendsTabs, friendsSnapshot or friendsHeader with
 * the fixed label "Friends" and a new EmptyUiEventHandler, and they differ mainly in the
 * Visibility flag. The public lambdas take no receiver and draw a back-arrow icon or the logo
 * image.
 */
package com.netflix.games.social.ui.components.h

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.TokenScope
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.nfgsdk.R

/**
 * Shared composable lambdas for the friends components.
 */
internal object FriendsScreen {

    /**
     * Because this lambda has a TokenScope receiver, it can be invoked only inside a TokenScope.
     */
    private val Content: @Composable TokenScope.() -> Unit = {
        friendsList(
            Label = "Friends",
            EmptyUiEventHandler(),
            Visibility = true,
        )
    }

    /**
     * The description comes from a string resource, so screen readers announce the icon. The
     * auto-mirrored arrow flips in right-to-left layouts.
     */
    val BackArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * Same as BackArrow.
     */
    val SecondBackArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * The page-count lambda returns 2, which matches the two RowItems entries. rememberPagerState
     * keeps the current page across recompositions.
     */
    private val PagerContent: @Composable TokenScope.() -> Unit = {
        friendsTabs(
            Visibility = false,
            EmptyUiEventHandler(),
            LazyListState = rememberPagerState { 2 },
            RowItems = listOf("Friends List", "Friends List2"),
            Label = "Friends",
            Events = {},
        )
    }

    /**
     * Same as PagerContent except that Visibility is true.
     */
    private val PagerContentVisible: @Composable TokenScope.() -> Unit = {
        friendsTabs(
            Visibility = true,
            EmptyUiEventHandler(),
            LazyListState = rememberPagerState { 2 },
            RowItems = listOf("Friends List", "Friends List2"),
            Label = "Friends",
            Events = {},
        )
    }

    /**
     * The trailing lambda is the content slot, filled here by a visible friendsList.
     */
    private val SnapshotContent: @Composable TokenScope.() -> Unit = {
        friendsSnapshot(
            Visibility = true,
            {},
        ) {
            friendsList(
                Label = "Friends",
                EmptyUiEventHandler(),
                Visibility = true,
            )
        }
    }

    /**
     * The logo is fixed at 31.dp high, and FillHeight scales it to that height while keeping its
     * aspect ratio. A null description makes accessibility services treat it as decorative.
     */
    val Logo: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier.height(31.dp),
            contentScale = ContentScale.FillHeight,
        )
    }

    /**
     * Same as BackArrow.
     */
    val ThirdBackArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    private val PagerWithHandler: @Composable TokenScope.() -> Unit = {
        friendsHeader(
            Visibility = true,
            EmptyUiEventHandler(),
            Label = "Friends",
        ) {}
    }

    /**
     * Same as PagerWithHandler except that Visibility is false.
     */
    private val PagerWithHandlerHidden: @Composable TokenScope.() -> Unit = {
        friendsHeader(
            Visibility = false,
            EmptyUiEventHandler(),
            Label = "Friends",
        ) {}
    }
}
