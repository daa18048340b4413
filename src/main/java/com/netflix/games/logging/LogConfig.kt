package com.netflix.games.logging

/** [LogSettings] under the name the access client keeps them by (its Loggable settings). */
typealias LogConfig = LogSettings
