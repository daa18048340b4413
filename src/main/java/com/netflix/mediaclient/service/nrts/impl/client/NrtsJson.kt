package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.json.Json

/** The one Json format NRTS requests are written with. */
object NrtsJson {
    val format: Json = JsonConfig.create()
}
