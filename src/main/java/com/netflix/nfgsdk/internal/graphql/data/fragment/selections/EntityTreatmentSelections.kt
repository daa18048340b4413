/*
 * Describes, as compiled Apollo selections, what a polymorphic entity treatment field fetches: the
 * non-null __typename plus one inline fragment per concrete treatment type. Each fragment reuses
 * the root list of another selections object, so the fields of each branch are defined there, not
 * here. A response whose __typename is PinotBoxShotEntityTreatment takes the fields of
 * BoxShotEntityTreatmentSelections.root, and a typename matching none of the four fragments yields
 * only __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the Pinot entity treatments.
 */
public object EntityTreatmentSelections {
  /**
   * Each fragment has one possible type, equal to its type condition, so at most one branch
   * matches a given typename. Reading another object's root here initializes that object first.
   */
  private val selections: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = StringType.Companion.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "PinotAppIconEntityTreatment",
              possibleTypes = listOf("PinotAppIconEntityTreatment")
          )
          .selections(
            selections = AppIconEntityTreatmentSelections.root
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "PinotBoxShotEntityTreatment",
              possibleTypes = listOf("PinotBoxShotEntityTreatment")
          )
          .selections(
            selections = BoxShotEntityTreatmentSelections.root
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "PinotStandardBoxshotEntityTreatment",
              possibleTypes = listOf("PinotStandardBoxshotEntityTreatment")
          )
          .selections(
            selections = StandardBoxshotEntityTreatmentSelections.root
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "PinotPlayGameBillboardEntityTreatment",
              possibleTypes = listOf("PinotPlayGameBillboardEntityTreatment")
          )
          .selections(
            selections = PlayGameBillboardEntityTreatmentSelections.root
          )
          .build()
      )

  /**
   * Returns the same list instance on every read; it is built once, when the object initializes.
   */
  @JvmStatic
  public val root: List<CompiledSelection>
    get() = selections
}
