// Stand-ins for the login-state sync and broadcast the user agent updates after sign-in steps (no receiver of them is
// in the build): they do nothing.
package com.netflix.mediaclient.service.user

import android.content.Context

class LoginStateSync private constructor() {
    fun update(@Suppress("UNUSED_PARAMETER") context: Context) {}

    companion object {
        fun getInstance() = LoginStateSync()
    }
}

class LoginStateBroadcast private constructor() {
    fun update(@Suppress("UNUSED_PARAMETER") context: Context) {}

    companion object {
        fun getInstance() = LoginStateBroadcast()
    }
}
