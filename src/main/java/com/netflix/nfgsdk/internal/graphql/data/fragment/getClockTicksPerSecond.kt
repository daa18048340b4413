package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A fragment with one nullable string field, "value", as readProcFile.putMetric (ValueAdapters) reads and writes it. */
class getClockTicksPerSecond(private val value: String?) {
  fun set(): String? = value
}
