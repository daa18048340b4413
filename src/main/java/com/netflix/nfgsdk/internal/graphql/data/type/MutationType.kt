/*
 * Gives operations the root Mutation type and the argument definitions of the root fields they
 * select. Every accessor here, including the nested Type and root objects, ends at Mutation.type,
 * and the getter reads it again on each call instead of keeping its own copy. Each argument
 * definition is built once, when the companion is first loaded, and carries only an argument name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root Mutation type under the name operations use (the descriptor is Mutation), with the argument
 * definitions of the root fields they select.
 */
class MutationType {
  companion object {
    /**
     * Without this rename the property's JVM getter would be getType(), which would clash with the
     * getType() function below and stop the class from compiling.
     */
    @get:JvmName("descriptor")
    val type: ObjectType get() = Mutation.type

    fun type(): ObjectType = type

    fun getType(): ObjectType = type

    fun compiledType(): ObjectType = type

    fun rootType(): ObjectType = type

    fun root(): ObjectType = type

    /**
     * Some definitions share an argument name ("input", "options"). Each is still a separate
     * object, built for its own root field.
     */
    val acceptInvitationInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val allocateSyntheticTestsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("appData").build()

    val ngpAccountUpgradeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    val ngpFriendshipRejectInvitationInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val ngpSignupInitOptions: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    val profileSwitchGameplaySessionId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

    val profileSwitchProfileAccessPin: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("profileAccessPin").build()

    val profileSwitchProfileGuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("profileGuid").build()

    val revokePushConsentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pushDeviceToken").build()

    val savePreferredLanguageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("preferredLanguage").build()
  }

  /** The same descriptor reached as MutationType.Type.compiledType() and MutationType.root.type. */
  object Type {
    fun compiledType(): ObjectType = type
  }

  /**
   * root.type goes through Companion.type, so it returns the same descriptor as every companion
   * accessor.
   */
  object root {
    val type: ObjectType get() = Companion.type
  }
}
