package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PushTokenRequested {
  companion object {
    /**
     * Object types reference this interface through their interfaces lists.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "PinotContextualEvidenceContainer")
      .build()
  }
}
