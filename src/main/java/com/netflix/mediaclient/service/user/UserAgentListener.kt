package com.netflix.mediaclient.service.user

/** A user-agent listener that overrides only the events it wants: [UserStatusListenerAdapter]. */
typealias UserAgentListener = UserStatusListenerAdapter
