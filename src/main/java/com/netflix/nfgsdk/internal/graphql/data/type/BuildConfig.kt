/*
 * Holds the compiled GraphQL interface type AlertDialogAction, built with no parent interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BuildConfig {
  companion object {
    val type = InterfaceType.Builder("AlertDialogAction").build()
  }
}
