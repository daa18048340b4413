package com.netflix.games.internal

/** The SDK clock under the name the social real-time handler reads the time of receipt by. */
typealias DateTimeUtils = TimeProvider
