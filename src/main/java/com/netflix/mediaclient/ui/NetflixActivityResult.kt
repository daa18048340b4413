package com.netflix.mediaclient.ui

import com.netflix.games.player.access.ParentalGateResult

/**
 * What a finished SDK activity hands back to the flow that started it.
 */
sealed class NetflixActivityResult {
    object EndUiFlow : NetflixActivityResult()

    data class EndParentalGate(val result: ParentalGateResult) : NetflixActivityResult()
}
