package com.netflix.mediaclient.service.user

import android.content.Context

/** Shares the signed-in user's login state with the other apps ([LoginStateSync]). */
class UserDataSync(private val context: Context) {
    fun start() = LoginStateSync.getInstance().update(context)
}
