package com.netflix.mediaclient.service.nrts.impl.reporting

import com.netflix.mediaclient.service.nrts.impl.logging.NrtsLogHandler

/**
 * Reports a topic parameter value that cannot be sent (not a string, boolean or number); it is
 * left out of the request. The NRTS log handler logs it and its metric.
 */
object ValueReporter {
    fun report(key: String, value: Any?) = NrtsLogHandler.unexpectedValue(key, value ?: "null")
}
