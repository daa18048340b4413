/*
 * Pairs an emoji with a string resource id for a description text.
 */
package com.netflix.games.social.ui.components.bottomsheet.content

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.component.emoji.Emoji

private data class BlockEducationCardData(val emoji: Emoji, @StringRes val description: Int)
