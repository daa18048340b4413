/*
 * Declares the NGPLinks_LinkError object type for Apollo as an implementation of the
 * NGPLinks_LinkOutcome interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_LinkError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "NGPLinks_LinkError"
    ).interfaces(
    	listOf(
    		NGPLinks_LinkOutcome.type
    	)
    ).build()
  }
}
