package com.netflix.mediaclient

// [LogTag] under the names other callers use.
typealias LogTagProvider = LogTag
typealias TaggedLogger = LogTag
typealias LogTagCompanion = LogTag
typealias Loggable = LogTag
typealias Logger = LogTag

typealias LogMessageBuilder = LogEntry
