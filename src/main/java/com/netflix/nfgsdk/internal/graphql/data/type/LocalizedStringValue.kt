/*
 * Holds the format and locale argument definitions of the LocalizedStringValue fields, each built
 * once per class load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `LocalizedStringValue`.
 */
class LocalizedStringValue {
  companion object {
    val formatArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
    /**
     * Same name as LocalizedString.localeArgument, but a separate instance.
     */
    val localeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
  }
}
