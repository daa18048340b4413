/*
 * Renders one third-party license entry in Compose as a title followed by two tappable rows, one
 * for the artifact's source and one for its license text. LicenseItem stacks these vertically with
 * 8dp gaps. Each LicenseLink shows a title above its URL and opens that URL through the
 * composition's URI handler when tapped.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.IconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.OpenLinkIcon
import com.netflix.hawkins.consumer.tokens.color.PrimaryForeground
import com.netflix.hawkins.consumer.tokens.color.SecondaryBackground
import com.netflix.hawkins.consumer.tokens.color.SecondaryForeground
import com.netflix.hawkins.consumer.tokens.resolve.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.CaptionTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography

@Composable
internal fun LicenseItem(license: License) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        HawkinsText(
            text = license.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            typography = TitleTypography,
        )
        LicenseLink(
            title = license.artifactId,
            url = license.sourceUrl,
        )
        LicenseLink(
            title = license.licenseName,
            url = license.licenseUrl,
        )
    }
}

/** A clickable row showing a title and its URL; tapping it opens the URL. */
@Composable
private fun LicenseLink(
    title: String,
    url: String,
) {
    // The handler is read here during composition because the click lambda runs outside
    // composition and cannot read a CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    // Modifier order matters here. The first 12dp padding sits outside both the click area and the
    // background, so the tinted, tappable box is inset 12dp from the row's edges. The last padding
    // sits inside them and insets the content a further 12dp horizontally and 8dp vertically.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clickable { uriHandler.openUri(url) }
            .background(
                color = resolveColor(SecondaryBackground),
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this text column all the width left after the icon, so the icon stays
        // at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            HawkinsText(
                text = title,
                color = PrimaryForeground,
                typography = BodyTypography,
            )
            HawkinsText(
                text = url,
                color = SecondaryForeground,
                typography = CaptionTypography,
            )
        }
        IconView(
            OpenLinkIcon,
            null,
            color = resolveColor(PrimaryForeground),
        )
    }
}
