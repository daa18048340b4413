/*
 * Declares a single field selection, value, whose argument is bound to the operation variable
 * locale instead of a fixed string, so one compiled list serves any requested language.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedValueType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for a value requested in the given locale.
 */
public object LocalizedValueSelections {
  /**
   * The argument definition comes from LocalizedValueType.valueArgument; only its value is filled
   * in here.
   */
  private val __value =
      listOf(CompiledField.Builder(
          name = "value",
          type = StringType.Companion.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(LocalizedValueType.Companion.valueArgument)
            .value(CompiledVariable("locale"))
            .build()
        )
      )
      .build()
      )

  @JvmStatic
  public val locale: List<CompiledSelection>
    get() = __value
}
