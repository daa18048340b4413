package com.netflix.games.options

/** The options a game SDK is created with (passed to GameSdkFactory.create). */
interface GameSdkOptions
