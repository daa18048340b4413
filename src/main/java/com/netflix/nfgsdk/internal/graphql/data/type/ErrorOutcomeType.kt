/*
 * Holds the Apollo interface type descriptor for the schema interface ErrorOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ErrorOutcomeType {
   companion object Accessors {
      val type: InterfaceType = InterfaceType.Builder("ErrorOutcome").build()
    }

}
