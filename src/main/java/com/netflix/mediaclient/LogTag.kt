package com.netflix.mediaclient

/**
 * Gives an object (usually a companion) the log tag its code writes under, read as [logTag].
 */
open class LogTag(val logTag: String)

// The same base under the names other callers use.
typealias LogTagProvider = LogTag
typealias TaggedLogger = LogTag
typealias LogTagHolder = LogTag
typealias LogTagCompanion = LogTag
typealias Loggable = LogTag
typealias Metrics = LogTag
typealias Logger = LogTag

typealias LogMessageBuilder = LogEntry
