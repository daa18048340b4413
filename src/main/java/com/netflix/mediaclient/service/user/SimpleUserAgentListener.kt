package com.netflix.mediaclient.service.user

/** A [UserStatusListener] also told when the account becomes invalid and when a profile change ends; all events are ignored unless overridden. */
typealias SimpleUserAgentListener = UserStatusListenerAdapter
