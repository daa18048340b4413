/*
 * Holds the Apollo object type for ConsumerCountry. It is declared as implementing the interface
 * returned by Logger.CompositeMetrics.getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConsumerCountryType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("ConsumerCountry").interfaces(listOf(Logger.CompositeMetrics.getMetric())).build()
    }

}
