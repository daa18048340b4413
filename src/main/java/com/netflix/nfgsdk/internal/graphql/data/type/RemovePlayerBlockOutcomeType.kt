/*
 * Declares the union NGPPlayerPrivacy_RemovePlayerBlockOutcome. Its members are the type from
 * entityFromConnection.diff.set() and PlayerBlockNotFoundErrorType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RemovePlayerBlockOutcomeType {
   companion object Accessors {
      val type: UnionType = UnionType(
        "NGPPlayerPrivacy_RemovePlayerBlockOutcome",
        entityFromConnection.diff.set(),
        PlayerBlockNotFoundErrorType.Accessors.type)
    }

}
