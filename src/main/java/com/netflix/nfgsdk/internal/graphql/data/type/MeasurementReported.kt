/*
 * Defines the schema object type PinotCarouselSection, which implements Node plus interfaces from
 * dumpSession and PlayerStateEvent, together with three argument definitions. The methods type()
 * and set() return the type, while diff() returns sectionVersion, putMetric() returns first and
 * getMetric() returns after.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MeasurementReported {
  companion object set {
    fun type(): ObjectType = sectionType
    private val sectionVersionArgument = CompiledArgumentDefinition.Builder("sectionVersion").build()
    
    private val firstArgument = CompiledArgumentDefinition.Builder("first").build()
    
    private val afterArgument = CompiledArgumentDefinition.Builder("after").build()
    
    private val sectionType = ObjectType.Builder("PinotCarouselSection").interfaces(listOf(Logger.CompositeMetrics.getMetric(), dumpSession.CompositeMetrics.putMetric(), PlayerStateEvent.set.diff())).build()
    
    fun set() = MeasurementReported.sectionType
    
    fun diff() = MeasurementReported.sectionVersionArgument
    
    fun getMetric() = MeasurementReported.afterArgument
    
    fun putMetric() = MeasurementReported.firstArgument
  }
}
