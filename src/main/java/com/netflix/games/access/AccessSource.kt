package com.netflix.games.access

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.game.access.NgpCheckAccessRequest
import com.netflix.mediaclient.service.webclient.model.leafs.game.diff as GameAccessResult

/** Where the access check gets the server's answer: the NgpCheckAccess request for this game. */
class AccessSource(private val clientName: String, private val clientVersion: String?) {
    suspend fun checkAccess(userAgent: UserAgent): GameAccessResult =
        NgpCheckAccessRequest(userAgent, "NgpCheckAccess", clientName, clientVersion).checkAccess()
}
