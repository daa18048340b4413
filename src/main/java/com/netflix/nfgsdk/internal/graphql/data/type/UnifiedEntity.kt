/*
 * Holds the descriptors for the UnifiedEntity GraphQL interface and its params and artworkParams
 * argument definitions; the interface descriptor is reachable through a property, two functions
 * and the Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class UnifiedEntity {
  public object Accessor {
    public fun paramsDefinition(): CompiledArgumentDefinition = UnifiedEntity.paramsDefinition

    public fun unifiedEntityType(): InterfaceType = UnifiedEntity.unifiedEntityType
  }

  public companion object {
    /**
     * Public and built at companion initialization, but the Accessor does not expose it.
     */
    val artworkParams: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("artworkParams").build()
    /**
     * A computed getter, so it reads unifiedEntityType on each call; a stored initializer here
     * would run before the field declared below is set and see null.
     */
    @get:JvmName("typeDescriptor") val type: InterfaceType get() = unifiedEntityType
    /**
     * The JvmName annotations are needed because the type property's getter and this function
     * would otherwise both compile to the JVM method getType.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = unifiedEntityType
    private val paramsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    private val unifiedEntityType: InterfaceType = InterfaceType.Builder("UnifiedEntity").build()

    public fun unifiedEntityType(): InterfaceType = unifiedEntityType

    public fun paramsDefinition(): CompiledArgumentDefinition = paramsDefinition
  }
}
