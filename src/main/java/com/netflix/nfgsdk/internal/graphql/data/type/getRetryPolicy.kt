/*
 * Builds three argument definitions, named input, fields and flowKey, once when diff is first
 * touched; each accessor below hands back one of these shared instances, so many mutation
 * selections reuse one definition object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of root mutation fields; the selections in `data.d` reach them as
 * getRetryPolicy.diff.<name>() inside CompiledArgument.Builder(...).
 */
class getRetryPolicy {
  object diff {
    private val inputArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val fieldsArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fields").build()
    private val flowKeyArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    /**
     * Five of these seven accessors return the same input definition; only checkNotNull (fields)
     * and Utilities (flowKey) return another.
     */
    fun diff(): CompiledArgumentDefinition = inputArgument
    fun StatefulSystemMetricsCollector(): CompiledArgumentDefinition = inputArgument
    fun getProcessorCountFromProc(): CompiledArgumentDefinition = inputArgument
    fun rewind(): CompiledArgumentDefinition = inputArgument
    fun checkNotNull(): CompiledArgumentDefinition = fieldsArgument
    fun Utilities(): CompiledArgumentDefinition = flowKeyArgument
    fun next(): CompiledArgumentDefinition = inputArgument
  }
}
