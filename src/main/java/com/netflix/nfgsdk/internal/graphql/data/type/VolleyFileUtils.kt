/*
 * Declares one schema interface type, with no fields or parent interfaces given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class VolleyFileUtils {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_ErrorOutcome").build()
  }
}
