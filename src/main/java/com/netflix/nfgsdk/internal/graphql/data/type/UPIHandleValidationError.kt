/*
 * Describes UPIHandleValidationError as an object type implementing both
 * UPIHandleValidationResponse and UPIError, so it can appear where either is expected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleValidationError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "UPIHandleValidationError"
    ).interfaces(
    	listOf(
    		UPIHandleValidationResponse.type,
    		UPIError.type
    	)
    ).build()
  }
}
