/*
 * Exposes a shared Apollo ObjectType descriptor for NGPSignupFlowState that declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupFlowStateTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSignupFlowState").build()
  }
}
