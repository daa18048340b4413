/*
 * Describes the GraphQL union UPISetHandleOutcome, which holds one success type and three error
 * types covering invalid characters, an invalid parameter and a reserved word.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPISetHandleOutcomeTypes {
  companion object {
    val type: UnionType = UnionType("UPISetHandleOutcome",
        UPISetHandleSuccessTypes.type,
        UPISetHandleContainsInvalidCharactersErrorTypes.type,
        UPISetHandleInvalidParamErrorTypes.type,
        UPISetHandleReservedWordErrorTypes.type)
  }
}
