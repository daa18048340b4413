/*
 * Exposes one InterfaceType named "PinotEntityCollectionSection" through several accessors in the
 * companion and the nested object. All of them return the same instance, built when the companion
 * initializes. PreferredLanguageSetCached passes sectionType() into its own interface list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class PlayerStateEvent {
  public companion object {
    @JvmName("getTypeFn") fun getType(): InterfaceType = sectionObject
    fun type(): InterfaceType = sectionObject
    private val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "first").build()

    private val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "after").build()

    private val sectionObject: InterfaceType = InterfaceType.Builder(
        "PinotEntityCollectionSection").build()


    public fun sectionType(): InterfaceType = sectionObject
  }
  object set {
    fun diff(): InterfaceType = sectionObject
  }
}
