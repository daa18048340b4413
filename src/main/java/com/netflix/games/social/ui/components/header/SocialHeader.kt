package com.netflix.games.social.ui.components.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.components.common.SocialIcon
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/** A social screen's title with a back arrow; the arrow sends [BaseUiEvent.NavigationBack]. */
@Composable
fun SocialHeader(title: String, uiEventHandler: UiEventHandler) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        SocialIcon(
            HawkinsIcon.ArrowLeft,
            Modifier.clickable { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) }.withTestTag("test_tag_social_header_back"),
            stringResource(R.string.back_arrow_content_description),
        )
        Spacer(Modifier.width(12.dp))
        HawkinsText(title, typography = HeadingTypography, maxLines = 1)
    }
}
