package com.netflix.games.cl

// The client-logging adapter and error reporter under the names other callers use.
typealias DefaultClLogger = LoggerAdapter
typealias ClLoggerImpl = LoggerAdapter
typealias ClErrorReporter = ErrorReporter
typealias ErrorLogger = com.netflix.mediaclient.service.logging.ErrorLogger
