package com.netflix.games.common

/**
 * The SDK state a service was built for; a service hands it on to the clients it builds. Nothing
 * reads a member of it.
 */
interface SdkState
