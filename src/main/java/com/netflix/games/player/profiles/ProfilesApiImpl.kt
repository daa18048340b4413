package com.netflix.games.player.profiles

/**
 * The name ProfilesApiFactory builds the API under: [ProfilesClientImpl] over the profile source
 * (current profile), the validator (other players, languages, events) and the services' logger.
 */
typealias ProfilesApiImpl = ProfilesClientImpl
