/*
 * Selects a button group: an optional display string, the impression token inside its logging
 * data, and a list of buttons whose details are parsed by PinotButtonSelections. Each button is
 * matched by its __typename against the concrete types that satisfy the PinotButton condition.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingData
import com.netflix.nfgsdk.internal.graphql.data.type.PinotButton

object ButtonsSelections {
  /**
   * Only impressionToken is read from loggingData, and it may be null.
   */
  private val impressionTokenSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "impressionToken",
                  type = GraphQLString.type
              )
              .build()
      )

  /**
   * Eleven concrete types are listed. A button whose __typename is not among them still parses but
   * gets no fields beyond __typename, so each new button type needs an entry here.
   */
  private val buttonSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = CompiledNotNullType(GraphQLString.type)
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "PinotButton",
                  possibleTypes =
                      listOf(
                          "PinotPlaybackButton",
                          "PinotAddToListButton",
                          "PinotPrePostPlayDefaultButton",
                          "PinotPrePostPlayCountdownButton",
                          "PinotPrePostPlayCountdownWithProgressBarButton",
                          "PinotTextWithChevronButton",
                          "PinotHawkinsButton",
                          "PinotCountdownHawkinsButton",
                          "ab67034_PinotArtworkButton",
                          "PinotMessagingHawkinsButton",
                          "AB74220_PinotHawkinsIconButton"
                      )
              )
              .selections(PinotButtonSelections.root)
              .build()
      )

  /**
   * buttons is a nullable list of nullable elements, so both an absent list and null items are
   * accepted. displayString and loggingData may also be null.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "displayString",
                  type = GraphQLString.type
              )
              .build(),
          CompiledField.Builder(
                  name = "loggingData",
                  type = LoggingData.type
              )
              .selections(impressionTokenSelections)
              .build(),
          CompiledField.Builder(
                  name = "buttons",
                  type =
                      CompiledListType(PinotButton.type)
              )
              .selections(buttonSelections)
              .build()
      )
}
