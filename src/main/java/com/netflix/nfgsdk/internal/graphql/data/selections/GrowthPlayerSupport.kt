/*
 * Defines the Apollo selection for growthPlayerSupportUrl, which takes two arguments and yields a
 * PlayerSupportUrl object from which only url is read. The argument definitions come from
 * RootFieldArguments, and their values are not inlined but taken from operation variables named
 * contextInput and input.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.RootFieldArguments
import com.netflix.nfgsdk.internal.graphql.data.type.Url

object GrowthPlayerSupport {
  /**
   * CompiledVariable binds by name alone, so renaming contextInput or input here without renaming
   * the operation's variables breaks the binding. url is typed Url.type without notNull, so it may
   * come back null.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "growthPlayerSupportUrl",
              type = PlayerSupportUrl.type,
          ).arguments(
              listOf(
                  CompiledArgument.Builder(
                      RootFieldArguments.growthPlayerSupportUrlContextInput,
                  ).value(
                      value =
                      CompiledVariable(
                          name = "contextInput",
                      ),
                  ).build(),
                  CompiledArgument.Builder(
                      RootFieldArguments.growthPlayerSupportUrlInput,
                  ).value(
                      value =
                      CompiledVariable(
                          name = "input",
                      ),
                  ).build(),
              ),
          ).selections(
              selections =
              listOf(
                  CompiledField.Builder(
                      name = "url",
                      type = Url.type,
                  ).build(),
              ),
          ).build(),
      )
}
