package com.netflix.mediaclient.service.nrts.impl.reporting

import com.netflix.mediaclient.Log

/**
 * Reports a topic parameter value that cannot be sent (not a string, boolean or number); it is
 * left out of the request.
 */
object ValueReporter {
    fun report(key: String, value: Any?) {
        Log.e("nf_nrts_log", "toParameters: Not expected value $value for key $key")
    }
}
