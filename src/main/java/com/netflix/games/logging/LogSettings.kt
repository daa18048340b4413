package com.netflix.games.logging

/** Whether a [Loggable] service writes its log at all. */
data class LogSettings(val enabled: Boolean = true)
