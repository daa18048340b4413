package com.netflix.nfgsdk.internal.graphql.`data`.d

import com.apollographql.apollo.api.CompiledSelection

/**
 * Selections of RejectInvitationMutation, as its rootField() asks for them; the tree itself is
 * selections.RejectInvitationSelections.
 */
object RejectInvitationSelections {
  fun selections(): List<CompiledSelection> =
    com.netflix.nfgsdk.internal.graphql.`data`.selections.RejectInvitationSelections.selections
}
