/*
 * Describes a GraphQL query that fetches the account and its profiles, taking a single variable,
 * profileIconSize, which the profileFields fragment passes as the size of each profile icon image.
 * Variables are written by a separate variables adapter, the response is parsed into Data by a
 * response adapter, and the root field's selections come from a selections object. Because this is
 * a data class, equality and hashing follow the icon size.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import java.io.IOException

/**
 * Unlike a query without variables, two instances are equal only when their profileIconSize values
 * match.
 */
data class RefreshAccountQuery(
  val profileIconSize: ProfileIconSize
) : Query<RefreshAccountQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ): Unit = com.netflix.nfgsdk.internal.graphql.data.adapters.RefreshAccountQuery_VariablesAdapter.serialize(writer,
      this, customScalarAdapters)

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.adapters.RefreshAccountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  ).selections(
      selections =
      com.netflix.nfgsdk.internal.graphql.data.selections.RefreshAccountQuerySelections.__root
  ).build()

  /**
   * Data implements InvokableData<Data> as well as Query.Data.
   */
  data class Data(
      val account: Account?
  ) : Query.Data, InvokableData<Data>

  /**
   * accountFields holds the account fields, including the profiles list that is selected through
   * profileFields.
   */
  data class Account(
      val __typename: String,
      val accountFields: com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
  )

  companion object {
    const val OPERATION_ID: String = "dc65a331-4c47-4eae-8586-3ad293232654"

    const val OPERATION_NAME: String = "RefreshAccount"

    // The ${"$"} form puts a literal dollar sign into the Kotlin string, so the document reads
    // $profileIconSize; the variable is declared non-null (ProfileIconSize!), which matches the
    // non-null constructor parameter.
    val OPERATION_DOCUMENT: String
      get() =
        "query RefreshAccount(${"$"}profileIconSize: ProfileIconSize!) { account { __typename ...accountFields } } "+
        " fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: ${"$"}profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } } "+
        " fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
