/*
 * Maps presence to the shown status: online becomes Available, offline becomes Away.
 */
package com.netflix.games.social.ui.models

import com.netflix.games.social.PresenceStatus

internal fun PresenceStatus.toTokenResource(): PlayerStatus = when (this) {
    PresenceStatus.ONLINE -> PlayerStatus.Available
    PresenceStatus.OFFLINE -> PlayerStatus.Away
}
