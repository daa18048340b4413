package com.netflix.games.internal

/** The wall clock under the name the profile credentials default to. */
val SystemTimeSource: TimeSource get() = TimeSource
