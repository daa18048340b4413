package com.netflix.games.logging

/** The [Logger] the achievements service writes to. */
interface LogSink : Logger
