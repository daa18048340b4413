/*
 * Describes, as static Apollo compiled-selection data, which fields the ngpLinks_generateLink
 * mutation field asks for and how they nest. Small lists are built first and passed into the
 * builders of the lists that contain them, ending in generateLink. That top field takes one
 * argument from the operation variable input and branches by concrete result type into three
 * fragments. Kotlin initializes the object's vals in declaration order, so each inner list must
 * stay above any list that uses it, or the outer builder would receive null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkResult
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Link
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/**
 * Compiled selection set of the `ngpLinks_generateLink` field.
 */
public object GenerateLinkSelections {
  /**
   * Leaf selection of the link's url; notNull marks it as never absent, unlike the nullable
   * developerMessage fields below.
   */
  private val urlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build(),
      )

  private val linkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "link",
          type = Link.type.notNull()
        ).selections(urlSelections)
          .build(),
      )

  private val developerMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "developerMessage",
          type = GraphQLString.type
        ).build(),
      )

  private val developerMessageDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "developerMessage",
          type = GraphQLString.type
        ).build(),
      )

  /**
   * __typename is always selected so the response names its concrete type and the matching
   * fragment can be chosen; for example, a result typed NGPLinks_LinkError matches only the third
   * fragment, so developerMessage is read and link is not.
   */
  private val generateLinkResults: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLinks_GenerateLinkSuccess",
          possibleTypes = listOf("NGPLinks_GenerateLinkSuccess")
        ).selections(linkSelections)
          .build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLinks_PayloadSizeLimitExceededError",
          possibleTypes = listOf("NGPLinks_PayloadSizeLimitExceededError")
        ).selections(developerMessageSelections)
          .build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLinks_LinkError",
          possibleTypes = listOf("NGPLinks_LinkError")
        ).selections(developerMessageDetails)
          .build(),
      )

  public val generateLink: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "ngpLinks_generateLink",
          type = GenerateLinkResult.type.notNull()
        ).arguments(listOf(
              CompiledArgument.Builder(Mutation.ngpLinksGenerateLinkInput)
                .value(CompiledVariable("input"))
                .build(),
            ))
          .selections(generateLinkResults)
          .build(),
      )

  /**
   * Returns the same generateLink list on every call.
   */
  val root: List<CompiledSelection> get() = generateLink
}
