/*
 * Builds the compiled selections for the ngpProfileSwitch mutation, which takes a gameplay session
 * id, profile access pin and profile guid from operation variables. Its result is a union told
 * apart by __typename. The success variant reads an access token, the profile id and an optional
 * authenticated user id, and the failure variant reads a reason and optional localized text. Small
 * leaf lists are declared first so the larger lists embedding them find them initialized, and
 * profileSwitch returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AccessTokenType
import com.netflix.nfgsdk.internal.graphql.data.type.AuthenticatedUserType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringType
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReasonType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchResultType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileType

/**
 * Compiled selections for the ngpProfileSwitch field and its success and failure variants.
 */
public object ProfileSwitchSelections {
  private val tokenFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * profileIdFields and userIdFields both select a non-null id, but they are attached under
   * different parent fields.
   */
  private val profileIdFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val userIdFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * On success, accessToken and ngpProfile must be present while ngpAuthenticatedUser may be null;
   * when the user is present, its id is required.
   */
  private val profileSwitchSuccessFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "accessToken",
      type = AccessTokenType.type.notNull()
    ).selections(tokenFields).build(),
      CompiledField.Builder(
      name = "ngpProfile",
      type = ProfileType.type.notNull()
    ).selections(profileIdFields).build(),
      CompiledField.Builder(
      name = "ngpAuthenticatedUser",
      type = AuthenticatedUserType.type
    ).selections(userIdFields).build()
  )

  private val valueFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * reason is non-null. localizedString may be null, and its value may be null even when the
   * wrapper is present.
   */
  private val profileSwitchFailureFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "reason",
      type = ProfileSwitchFailureReasonType.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "localizedString",
      type = LocalizedStringType.type
    ).selections(valueFields).build()
  )

  /**
   * Two variants are recognized. NGPProfileSwitchSuccess reads only the success fields, and
   * NGPProfileSwitchFailure reads only the failure fields.
   */
  private val profileSwitchResultFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPProfileSwitchSuccess",
      possibleTypes = listOf("NGPProfileSwitchSuccess")
    ).selections(profileSwitchSuccessFields).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPProfileSwitchFailure",
      possibleTypes = listOf("NGPProfileSwitchFailure")
    ).selections(profileSwitchFailureFields).build()
  )

  /**
   * Each of the three arguments is bound to a same-named operation variable; for example,
   * profileGuid supplies the profile guid argument. ngpProfileSwitch itself is nullable.
   */
  private val profileSwitchFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpProfileSwitch",
      type = ProfileSwitchResultType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        MutationType.profileSwitchGameplaySessionId
      ).value(CompiledVariable("gameplaySessionId")).build(),
        CompiledArgument.Builder(
        MutationType.profileSwitchProfileAccessPin
      ).value(CompiledVariable("profileAccessPin")).build(),
        CompiledArgument.Builder(
        MutationType.profileSwitchProfileGuid
      ).value(CompiledVariable("profileGuid")).build()
    )).selections(profileSwitchResultFields).build()
  )

  @JvmStatic
  public fun profileSwitch(): List<CompiledSelection> = profileSwitchFields
}
