package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.netflix.games.social.ui.models.PresenceStatus

/** The round presence dot beside a player's avatar: green while available, grey otherwise; its size comes from [modifier]. */
@Composable
fun PresenceIndicator(status: PresenceStatus, modifier: Modifier = Modifier) {
    Box(
        modifier
            .clip(CircleShape)
            .background(if (status == PresenceStatus.Available) AVAILABLE else AWAY)
            .semantics { contentDescription = status.name },
    )
}

private val AVAILABLE = Color(0xFF46D369)
private val AWAY = Color(0xFF808080)
