package com.netflix.nfgsdk.internal.graphql.`data`.d

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull

/**
 * CompiledGraphQL._notNull as the selections here call it: Apollo's CompiledGraphQL is a JVM file
 * facade, which Kotlin code cannot name; its notNull() extension does the work.
 */
object CompiledGraphQL {
  @Suppress("FunctionName")
  fun _notNull(type: CompiledType): CompiledType = type.notNull()
}
