package com.netflix.mediaclient.service.nrts.model

import org.json.JSONObject

/** The payload of one NRTS data message. */
class NrtsPayload(val json: JSONObject) {
    override fun toString(): String = "NrtsPayload($json)"
}
