package com.netflix.games.environment

/**
 * What the game APIs log through, under the name the social API factory hands its client and data
 * source (the social API client logs its results to it).
 */
typealias GameEnvironment = com.netflix.games.logging.Logger
