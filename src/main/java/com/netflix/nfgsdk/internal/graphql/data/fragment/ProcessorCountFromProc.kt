package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A fragment with one nullable string field, "value", as ProcessorCountFromProcAdapters reads and writes it. */
class ProcessorCountFromProc(private val value: String?) {
  fun diff(): String? = value
}
