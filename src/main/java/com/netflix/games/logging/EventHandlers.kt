package com.netflix.games.logging

/** Where a [TaggedLogger] service sends its log lines and call results: the profile services' logger. */
typealias EventHandlers = SdkLogger
