package com.netflix.games.cl

// The client-logging adapter and error reporter under the names other callers use.
typealias DefaultClLogger = LoggerAdapter
typealias ClLoggerImpl = LoggerAdapter
typealias getMetric = LoggerAdapter
typealias ClErrorReporter = ErrorReporter
typealias putMetric = ErrorReporter
typealias ErrorLogger = com.netflix.mediaclient.service.logging.ErrorLogger
