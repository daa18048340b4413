package com.netflix.mediaclient.ui.compose.contrib.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.color.BackgroundDefault
import com.netflix.hawkins.consumer.tokens.color.PrimaryForeground
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** A screen frame (top bar over content) on the Hawkins background; [content] gets the padding the bar takes. */
@Composable
fun HawkinsScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier = modifier,
    topBar = topBar,
    containerColor = resolveColor(BackgroundDefault),
    contentColor = resolveColor(PrimaryForeground),
    content = content,
)
