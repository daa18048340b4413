/*
 * Maps parental gate locations between two enum types: each PlayerGateLocation constant wraps a
 * ParentalGateLocation value, read back by parentalGateLocation(), while fromType turns a graphql
 * ParentalGateLocationType into a constant, or null when it cannot.
 */
package com.netflix.mediaclient.service.config

import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocationType

enum class PlayerGateLocation(
    private val parentalGateLocation: ParentalGateLocation
) {
    PRIVACY_POLICY(ParentalGateLocation.privacyPolicy),
    SDK_HELP_PAGE(ParentalGateLocation.helpPage),
    LEARN_MORE_PAGE(ParentalGateLocation.learnMore),
    IN_GAME_MENU(ParentalGateLocation.menu),
    SIGN_UP(ParentalGateLocation.signUp),
    SIGN_IN(ParentalGateLocation.signIn),
    RESET_PASSWORD(ParentalGateLocation.resetPassword),
    APP_OPEN(ParentalGateLocation.appOpen),
    /**
     * API_INITIATED can only be named directly, because no branch of fromType returns it.
     */
    API_INITIATED(ParentalGateLocation.apiInitiated);

    fun parentalGateLocation(): ParentalGateLocation {
        return parentalGateLocation
    }

    companion object {

        @JvmStatic
        fun fromType(
            value: ParentalGateLocationType
        ): PlayerGateLocation? {
            // The when has no else branch, so it must cover every ParentalGateLocationType
            // constant; if that type gains a constant, this stops compiling until the constant is
            // mapped here.
            return when (value) {
                ParentalGateLocationType.PRIVACY_POLICY -> PlayerGateLocation.PRIVACY_POLICY
                ParentalGateLocationType.SDK_HELP_PAGE -> PlayerGateLocation.SDK_HELP_PAGE
                ParentalGateLocationType.LEARN_MORE_PAGE -> PlayerGateLocation.LEARN_MORE_PAGE
                ParentalGateLocationType.IN_GAME_MENU -> PlayerGateLocation.IN_GAME_MENU
                ParentalGateLocationType.SIGN_UP -> PlayerGateLocation.SIGN_UP
                ParentalGateLocationType.SIGN_IN -> PlayerGateLocation.SIGN_IN
                ParentalGateLocationType.RESET_PASSWORD -> PlayerGateLocation.RESET_PASSWORD
                ParentalGateLocationType.APP_OPEN -> PlayerGateLocation.APP_OPEN
                // UNKNOWN__ yields null, so callers must handle a location that has no matching
                // constant.
                ParentalGateLocationType.UNKNOWN__ -> null
            }
        }
    }
}
