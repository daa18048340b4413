package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.theme.resolveColor

/** A Hawkins icon in the social screens' text colour. */
@Composable
fun SocialIcon(
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
) = HawkinsIconImage(icon, contentDescription, modifier, size, resolveColor(PrimaryTextColor))
