package com.netflix.games.social.db

/** Suspending provider that always yields no value. */
internal val noValueProvider: suspend () -> Int? = { null }
