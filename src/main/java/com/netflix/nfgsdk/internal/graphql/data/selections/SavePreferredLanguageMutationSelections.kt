/*
 * Describes the result of a mutation that saves a preferred language, sent as the
 * preferredLanguage variable to ngpPlayer_savePreferredLanguage. The result resolves to one of
 * three concrete types, and __typename in the response picks which fragment's fields are read. The
 * success type carries the saved preferredLanguageForGame, while the invalid-language and general
 * error types each carry a nullable description. Lists are declared leaves first, so each exists
 * when the list nesting it is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SavePreferredLanguageResultType

public object SavePreferredLanguageMutationSelections {
  /**
   * preferredLanguageForGame is non-null, so a success result without it does not fit this shape.
   */
  private val saveSuccessFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "preferredLanguageForGame",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          )

  /**
   * Identical to saveErrorFields but a separate list attached to the invalid-language fragment, so
   * editing one leaves the other unchanged.
   */
  private val invalidLanguageFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "description",
                  type = GraphQLString.type,
                  )
              .build(),
          )

  private val saveErrorFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "description",
                  type = GraphQLString.type,
                  )
              .build(),
          )

  /**
   * For example, a response with __typename NGPPlayer_PreferredLanguageInvalidError matches only
   * the second fragment, so only its description is read. A typename matching none of the three
   * type conditions leaves just __typename.
   */
  private val preferredLanguageResultSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer_SavePreferredLanguageSuccess",
                  possibleTypes = listOf(
            "NGPPlayer_SavePreferredLanguageSuccess",
          ),
                  )
              .selections(saveSuccessFields)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer_PreferredLanguageInvalidError",
                  possibleTypes = listOf(
            "NGPPlayer_PreferredLanguageInvalidError",
          ),
                  )
              .selections(invalidLanguageFields)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer_SavePreferredLanguageError",
                  possibleTypes = listOf(
            "NGPPlayer_SavePreferredLanguageError",
          ),
                  )
              .selections(saveErrorFields)
              .build(),
          )

  /**
   * The result field is nullable and takes its single argument from the preferredLanguage
   * variable.
   */
  private val savePreferredLanguageSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "ngpPlayer_savePreferredLanguage",
                  type = SavePreferredLanguageResultType.type,
                  )
              .arguments(listOf(
            CompiledArgument.Builder(
                    MutationType.savePreferredLanguageArgument,
                    )
                .value(CompiledVariable("preferredLanguage"))
                .build(),
          ))
              .selections(preferredLanguageResultSelections)
              .build(),
          )

  public val selections: List<CompiledSelection>
    get() = savePreferredLanguageSelections

  /**
   * Gives back the same prebuilt list as selections.
   */
  fun root(): List<CompiledSelection> = selections
}
