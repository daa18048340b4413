/*
 * Describes the compiled selections for a downloaded file: its id, its creation timestamp, and a
 * directDownload object of which only the base64-encoded data is read.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DirectDownload
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Timestamp

object DownloadedFileFragment {
  /**
   * Used only as the child selection of directDownload; base64Data is declared non-null.
   */
  private val base64DataSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "base64Data", type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * All three top-level fields are wrapped in notNull, so the schema types them as always present
   * in a matching response.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "createTimestamp", type = Timestamp.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "directDownload", type = DirectDownload.type.notNull()
      ).selections(base64DataSelections).build()
  )
}
