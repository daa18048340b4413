package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters

/**
 * Parameters given as one string value; sent on the wire as a JSON primitive.
 */
data class PrimitiveParameters(val value: String) : NrtsParameters
