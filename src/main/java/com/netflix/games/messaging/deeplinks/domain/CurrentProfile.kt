package com.netflix.games.messaging.deeplinks.domain

import com.netflix.mediaclient.service.user.UserAgent

/** The selected profile the deep-link requests are made for. */
internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid
