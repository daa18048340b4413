package com.netflix.mediaclient.ui.auth

/** Where back leads from the register screen: to the login screen, or out of the auth flow. */
enum class RegisterBackPressFlow {
    BACK_TO_LOGIN,
    BACK_TO_FINISH
}
