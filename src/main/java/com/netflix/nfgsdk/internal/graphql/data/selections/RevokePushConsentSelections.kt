/*
 * Describes the selection set of a mutation that revokes push consent for a device token. The root
 * revokePushConsent field takes one object argument and returns a non-null result, whose infos
 * list is read down to each entry's success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentInfo
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentResult

object RevokePushConsentSelections {
  private val __success = listOf(
    CompiledField.Builder(
      name = "success",
      type = BooleanScalar.type
    ).build()
  )

  /**
   * Using list() without notNull() makes both the list and its entries nullable.
   */
  private val __infos = listOf(
    CompiledField.Builder(
      name = "infos",
      type = RevokePushConsentInfo.type.list()
    )
    .selections(__success)
    .build()
  )

  /**
   * The argument is an object literal. Its token comes from the pushDeviceToken variable at run
   * time, while osType is fixed to ANDROID, so callers supply only the token.
   */
  private val __revokePushConsent = listOf(
    CompiledField.Builder(
      name = "revokePushConsent",
      type = RevokePushConsentResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(MutationType.revokePushConsentArgument).value(
        value = mapOf<String, Any>(
          "token" to CompiledVariable("pushDeviceToken"),
          "osType" to "ANDROID"
        )
      ).build()
    ))
    .selections(__infos)
    .build()
  )

  val selections: List<CompiledSelection>
    get() = __revokePushConsent
}
