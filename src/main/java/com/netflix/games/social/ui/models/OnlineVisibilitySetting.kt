/*
 * Converts the GraphQL OnlineVisibility value into the UI's two-choice setting, where null means
 * no known setting.
 */
package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility

enum class OnlineVisibilitySetting {
    ONLY_YOU, ONLY_FRIENDS;

    companion object {
        /** The same reading under the name the social repository uses. */
        fun fromVisibility(visibilitySetting: OnlineVisibility?): OnlineVisibilitySetting? = fromConnection(visibilitySetting)

        fun fromConnection(visibilitySetting: OnlineVisibility?): OnlineVisibilitySetting? {
            return when (visibilitySetting) {
                null -> null
                // UNKNOWN__ is treated like a missing value, so callers get null rather than a
                // guessed choice.
                OnlineVisibility.UNKNOWN__ -> null
                OnlineVisibility.YOU -> ONLY_YOU
                OnlineVisibility.FRIENDS -> ONLY_FRIENDS
            }
        }
    }
}
