package com.netflix.mediaclient.service.user

/** A [UserStatusListener] told of login, logout and profile changes; all events are ignored unless overridden. */
typealias UserAgentStateListener = UserStatusListenerAdapter
