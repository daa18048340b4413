/*
 * Describes the registerPushConsent mutation's argument and response shape for an Android device.
 * selections is the root. Its only argument is a literal map whose pushDeviceInfo entry mixes the
 * fixed osType ANDROID with operation variables for the device token, the versions and each
 * notification setting. Its response nests infosSelections and then successSelections.
 * rootSelections returns the same list under a second name.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.PushConsentInfo
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterPushConsentResult

/** Compiled selections for registering the push consent of an Android device. */
object RegisterPushConsentSelections {
  /**
   * success is nullable, so an info entry without a success value reads as null.
   */
  private val successSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * infos is a nullable list of nullable PushConsentInfo elements, and each element is read only
   * for its success flag.
   */
  private val infosSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "infos",
          type = PushConsentInfo.type.list()
      ).selections(
          successSelections
      ).build()
  )

  /**
   * Each CompiledVariable entry is replaced by the named operation variable when the mutation
   * runs. uiVersion reads the same appVersion variable as appVersion, so both fields carry one
   * value. The registerPushConsent result itself is declared non-null.
   */
  @JvmStatic
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "registerPushConsent",
          type = RegisterPushConsentResult.type.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(
              Mutation.registerPushConsentArgument
          ).value(
              mapOf(
                  "pushDeviceInfo" to mapOf(
                      "deviceToken" to CompiledVariable("pushDeviceToken"),
                      "osType" to "ANDROID",
                      "appVersion" to CompiledVariable("appVersion"),
                      "uiVersion" to CompiledVariable("appVersion"),
                      "sdkVersion" to CompiledVariable("sdkVersion"),
                      "isAlertEnabled" to CompiledVariable("isAlertEnabled"),
                      "isBadgeEnabled" to CompiledVariable("isBadgeEnabled"),
                      "isSoundEnabled" to CompiledVariable("isSoundEnabled"),
                      "isVibrateEnabled" to CompiledVariable("isVibrateEnabled"),
                      "isEasyModeEnabled" to CompiledVariable("isEasyModeEnabled")
                  )
              )
          ).build()
      )).selections(
          infosSelections
      ).build()
  )

  val rootSelections: List<CompiledSelection> get() = selections
}
