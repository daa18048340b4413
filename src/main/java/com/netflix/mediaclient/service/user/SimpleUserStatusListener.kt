package com.netflix.mediaclient.service.user

/** A user-agent status listener that overrides only the events it wants (login, logout, profile change): [UserStatusListenerAdapter]. */
typealias SimpleUserStatusListener = UserStatusListenerAdapter
