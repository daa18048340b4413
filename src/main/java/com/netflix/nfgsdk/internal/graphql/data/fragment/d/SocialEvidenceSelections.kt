/*
 * Describes a required socialEvidence list whose entries each expose a required type value. root()
 * returns the outer list, and the per-entry list stays private.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SocialEvidence
import com.netflix.nfgsdk.internal.graphql.data.type.SocialEvidenceType

/**
 * Compiled selections of a list of social evidence entries.
 */
@Suppress("FunctionName", "RedundantVisibilityModifier")
public object SocialEvidenceSelections {
  private val __root: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "type",
            type = SocialEvidenceType.Companion.type.notNull()
        ).build()
    )

  /**
   * notNull().list().notNull() makes both the list and each element required, so neither a null
   * list nor a null entry is accepted. __root must be declared first because it is embedded here
   * during initialisation.
   */
  private val __root1: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "socialEvidence",
            type = SocialEvidence.Companion.type.notNull().list().notNull()
          ).selections(
          selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.SocialEvidenceSelections.__root
        ).build()
    )

  @JvmStatic
  public fun root(): List<CompiledSelection> = __root1
}
