/*
 * Selects __typename and, through one inline fragment on Video, the fields listed in
 * VideoFieldsSelections.root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for a video.
 */
public object VideoSelections {
  /**
   * The fragment lists five possible concrete types; for example a Movie or an Episode gets the
   * video fields, while any other typename gets only __typename.
   */
  private val selections: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = StringType.Companion.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "Video",
              possibleTypes = listOf("Episode", "Movie", "Season", "Show", "Supplemental")
          )
          .selections(
            selections = VideoFieldsSelections.root
          )
          .build()
      )

  @JvmStatic
  public val video: List<CompiledSelection>
    get() = selections
}
