/*
 * Shows a landscape top app bar with the profile icon at the leading edge and the games brand logo
 * at the trailing edge, and no title. Only the brand-name flow is collected here. The profile,
 * user-type and visibility flows are handed unchanged to ProfileIcon. Profile taps reach the
 * caller through onProfileClick. The caller's scroll behavior drives the bar, and the bar keeps
 * one background color whether or not content has scrolled under it.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.image.Logo
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.color.BackgroundDefault
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Discovery landing toolbar for landscape.
 *
 * @param visibility The profile visibility flow.
 * @param scrollBehavior The scroll behavior of the toolbar.
 * @param onProfileClick Click callback for the profile icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryToolbarLandscape(
    profile: StateFlow<UserProfile?>,
    userType: StateFlow<UserType?>,
    brandName: StateFlow<String?>,
    scrollBehavior: TopAppBarScrollBehavior,
    visibility: StateFlow<OnlineVisibilitySettingWrapper?>,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flow is collected with lifecycle awareness, so a new brand name triggers recomposition
    // and the logo gets the latest value. A null value is passed to Logo as it is.
    val gamesBrandDisplayName by brandName.collectAsStateWithLifecycle()

    // The container color and the scrolled container color are the same token, so the bar does not
    // change color when scrollBehavior reports that content sits under it.
    val appBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = resolveColor(BackgroundDefault),
            scrolledContainerColor = resolveColor(BackgroundDefault),
        )
    // The title slot is an empty lambda, so the bar's only content is the navigation icon and the
    // actions.
    TopAppBar(
        modifier = modifier.padding(horizontal = 0.dp),
        title = {},
        navigationIcon = {
            ProfileIcon(
                profile = profile,
                userType = userType,
                visibility = visibility,
                onClick = { onProfileClick() },
                modifier = Modifier.testTag("DiscoveryToolbarLandscape_profile_button"),
            )
        },
        actions = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The box fills the actions slot and the logo is aligned CenterEnd, which pins it
                // to the trailing edge. Its fixed 70×30 dp area, inside 8 dp horizontal padding,
                // uses ContentScale.Fit, which scales the image to fit while keeping its aspect
                // ratio.
                Logo(
                    gamesBrandDisplayName,
                    stringResource(R.string.netflix_games_brand_logo_a11y),
                    modifier =
                        Modifier
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterEnd)
                            .size(70.dp, 30.dp)
                            .testTag("DiscoveryToolbarLandscape_games_logo"),
                    contentScale = ContentScale.Fit,
                )
            }
        },
        colors = appBarColors,
        scrollBehavior = scrollBehavior,
    )
}
