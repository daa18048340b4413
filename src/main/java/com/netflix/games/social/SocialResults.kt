package com.netflix.games.social

import com.netflix.games.Error
import com.netflix.games.NetflixResult

/** A result holding [data] or, when given, [error] as it is (the social service passes an operation's error on unchanged). */
@Suppress("UNCHECKED_CAST")
internal fun <T> NetflixResult(data: T?, error: Error?): NetflixResult<T> =
    if (error != null) NetflixResult.withError(error) else NetflixResult.withData(data as T)
