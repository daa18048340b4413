package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue

/**
 * Signs [email] in through [userAgent] (the started platform's by default) at the local game server, selecting
 * the profile automatically, and asserts that it succeeded.
 */
fun signInAtServer(
    userAgent: UserAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!,
    email: String = "player@example.com",
    password: String = "secret",
): UserAgent.LoginResult {
    val login: UserAgent.LoginResult = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch {
            done(userAgent.loginUser(LoginParams.NativeLoginParams(email, password, autoProfileSelect = true)))
        }
    }
    assertTrue("${login.status}", login.status.isSucceeded())
    return login
}
