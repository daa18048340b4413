/*
 * Keeps two shared schema definitions, each built once with no extra options: the locale argument
 * and the LocalizedString interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class LocalizedStrings {
  companion object {
    val localeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()

    val localizedStringType: InterfaceType = InterfaceType.Builder("LocalizedString").build()
  }
}
