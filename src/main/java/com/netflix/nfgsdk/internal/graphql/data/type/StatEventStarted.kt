/*
 * Holds one GraphQL interface type descriptor and five argument definitions, each built from a
 * name alone when the companion initializes. Two arguments are public properties, and the other
 * three are private and reached through accessor functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class StatEventStarted {
  companion object {
    val rowCursorArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("rowCursor").build()
    val rowsArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("rows").build()
    /**
     * Reads listPage when called, so it sees the built value even though listPage is declared
     * below; on the JVM the method is named getTypeFn, and it returns the same instance as
     * listPageType().
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = listPage
    private val pageVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pageVersion")
        .build()

    private val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
        .build()

    private val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after")
        .build()

    private val listPage: InterfaceType = InterfaceType.Builder("PinotSectionListPage")
        .build()

    fun listPageType(): InterfaceType = listPage

    fun firstArgument(): CompiledArgumentDefinition = first

    fun pageVersionArgument(): CompiledArgumentDefinition = pageVersion

    /**
     * This property and the function above both return pageVersion; the property compiles to
     * getPageVersionArgument on the JVM, so the two do not clash.
     */
    val pageVersionArgument: CompiledArgumentDefinition get() = pageVersion

    fun afterArgument(): CompiledArgumentDefinition = after
  }
}
