/*
 * Describes a video's basic identity as Apollo compiled fields: __typename, a non-null Int
 * videoId, a non-null unifiedEntityId and a nullable title, exposed through root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object VideoFragment {
  val root: kotlin.collections.List<CompiledSelection>
    get() = fieldSelections

  /**
   * The only list in this object and the one root returns. Only title may be null in the described
   * shape, so changing nullability here alters which fields callers can count on being present.
   */
  private val fieldSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "videoId",
        type = GraphQLInt
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "unifiedEntityId",
        type = GraphQLID
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString
        .type
      )
      .build()
    )
}
