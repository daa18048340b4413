package com.netflix.games.progression.achievements

/** The request outcome codes under the name the event logger takes them by. */
typealias CompositeMetrics = ResultCode
