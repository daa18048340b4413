/*
 * Describes, as an Apollo compiled selection tree, what the allocateSyntheticTests mutation
 * returns: a list whose items each carry a testId and a cell integer. The leaf list is built first
 * and nested into the root field, and selections hands out that root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticTestAllocationType

public object AllocateSyntheticTestsMutationSelections {
  /**
   * Both leaves are Int!, so an item with a null or missing testId or cell does not fit this
   * shape.
   */
  private val testAndCellFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "testId",
                  type = GraphQLInt.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "cell",
                  type = GraphQLInt.type.notNull(),
                  )
              .build(),
          )

  /**
   * notNull().list() reads as [SyntheticTestAllocation!]: the list may be null but none of its
   * items may. The argument takes its value from the operation variable named appData, so that
   * name must match the variable the operation declares.
   */
  private val allocateSyntheticTestsSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "allocateSyntheticTests",
                  type = SyntheticTestAllocationType.type.notNull().list(),
                  )
              .arguments(listOf(
            CompiledArgument.Builder(
                    MutationType.allocateSyntheticTestsArgument,
                    )
                .value(CompiledVariable("appData"))
                .build(),
          ))
              .selections(testAndCellFields)
              .build(),
          )

  /**
   * Returns the same prebuilt list on every access.
   */
  public val selections: List<CompiledSelection>
    get() = allocateSyntheticTestsSelections
}
