/*
 * Turns copy-link data, which may be null, into the UI model. Each text is paired with a fallback
 * string resource, and server feature icons are mapped to icon objects. Null data gives an empty
 * feature list and null texts beside every resource.
 */
package com.netflix.mediaclient.ui.sign_up

import com.netflix.hawkins.consumer.icons.CircleSlashIcon
import com.netflix.hawkins.consumer.icons.JoystickIcon
import com.netflix.hawkins.consumer.icons.PlayCircleIcon
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.Duration.Companion.hours

internal val copyLinkTimeout = 8.hours

/**
 * Converts this data into UI model.
 */
internal fun CopyLinkData?.toUiModel() =
    CopyLinkUiModel(
        title = FallbackString(this?.title, R.string.copy_url_title),
        description = FallbackString(this?.description, R.string.copy_url_description),
        signOut = FallbackString(this?.signOut, R.string.menu_signout_action),
        features = this
            ?.features
            ?.mapNotNull { (feature, text) ->
                when (feature) {
                    // A PLAY feature with a null label still yields a row, carrying
                    // R.string.copy_url_feature_play next to the null text.
                    FeatureIcon.PLAY -> {
                        PlayCircleIcon to FallbackString(
                            text,
                            R.string.copy_url_feature_play
                        )
                    }

                    FeatureIcon.JOYSTICK -> {
                        JoystickIcon to FallbackString(
                            text,
                            R.string.copy_url_feature_joystick
                        )
                    }

                    FeatureIcon.CIRCLE_SLASH -> {
                        CircleSlashIcon to FallbackString(
                            text,
                            R.string.copy_url_feature_cancel_anytime
                        )
                    }

                    // CREDIT_CARD, the unknown-value entry and a null icon all map to null, and
                    // mapNotNull drops them, so features of PLAY and CREDIT_CARD yield one row.
                    FeatureIcon.CREDIT_CARD, FeatureIcon.UNKNOWN__, null -> null
                }
            }.orEmpty()
            .toImmutableList(),
        doItLater = FallbackString(this?.doItLater, R.string.copy_url_do_it_later),
        copyLink = FallbackString(this?.copyLink, R.string.copy_url_button),
        copyLinkInstruction = FallbackString(this?.copyLinkInstruction, R.string.copy_url_instruction)
    )
