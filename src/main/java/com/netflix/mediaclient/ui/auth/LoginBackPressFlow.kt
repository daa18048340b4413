/*
 * Enumerates the back-press behaviours a login flow can choose, including NONE.
 */
package com.netflix.mediaclient.ui.auth

enum class LoginBackPressFlow {
    NONE,
    BACK_TO_FINISH,
    BACK_TO_DISMISS,
    BACK_TO_WELCOME_GUEST
}
