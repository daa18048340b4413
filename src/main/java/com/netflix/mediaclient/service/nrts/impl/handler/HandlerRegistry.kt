package com.netflix.mediaclient.service.nrts.impl.handler

import com.netflix.mediaclient.service.nrts.impl.client.NrtsHandler
import com.netflix.mediaclient.service.nrts.impl.reporting.ValueReporter

/**
 * The handlers the NRTS client runs for message types that carry no body: "close" marks the
 * client closed. An unknown type is reported and finds nothing.
 */
class HandlerRegistry(private val client: NrtsHandler, private val reporter: ValueReporter) {

    /** One registered handler: what it runs and how failures name it. */
    class Entry(private val type: String, private val action: () -> Unit) {
        fun execute() = action()

        fun describe(): String = "handler for $type"
    }

    private val handlers = mapOf(
        "close" to Entry("close") { client.onClose() }
    )

    fun find(type: String): Entry? = handlers[type] ?: run {
        reporter.report("type", type)
        null
    }
}
