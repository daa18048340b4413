package com.netflix.games.logging

/** The [Logger] the profile services are given. */
interface SdkLogger : Logger
