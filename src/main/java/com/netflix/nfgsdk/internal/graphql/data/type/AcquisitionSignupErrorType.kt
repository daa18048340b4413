/*
 * Defines the AcquisitionSignupError GraphQL object type once, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionSignupErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionSignupError").build()
  }
}
