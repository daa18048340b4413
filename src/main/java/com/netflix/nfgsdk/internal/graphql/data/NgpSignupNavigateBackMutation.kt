/*
 * Sends the ngpSignupNavigateBack mutation for a given flowKey and reads back the resulting signup
 * flow state. A separate variables adapter writes the constructor values as GraphQL variables. A
 * separate response adapter parses the reply into Data and NgpSignupNavigateBack, keeping the flow
 * state as one SignupFlowState fragment value. id(), name() and document() return fixed companion
 * constants, and rootField() describes the same response shape as field metadata.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupNavigateBackMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupNavigateBackMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupNavigateBackMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * flowKey is required and is the only argument of ngpSignupNavigateBack; locale is nullable and
 * reaches only the localized text fragments.
 */
public data class NgpSignupNavigateBackMutation(
  public val flowKey: String,
  public val locale: String?,
) : Mutation<NgpSignupNavigateBackMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not passed on; the variables adapter gets only the writer, this instance
   * and the scalar adapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpSignupNavigateBackMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = NgpSignupNavigateBackMutationResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.compiledType()
    )
      .selections(NgpSignupNavigateBackMutationSelections.rootSelections())
      .build()
  }

  /**
   * Holds null for ngpSignupNavigateBack when the response has null there; unlike the
   * guest-account mutation, there is no account to read.
   */
  public data class Data(
    public val ngpSignupNavigateBack: NgpSignupNavigateBack?,
  ) : Mutation.Data

  public data class NgpSignupNavigateBack(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  )

  public companion object {
    private const val OPERATION_ID: String =
        "68e75d73-1575-4e85-9b25-d49b87215914"

    /**
     * Declares only flowKey and locale, because GraphQL rejects unused variables and no profile
     * fragment is spread here, so no profileIconSize is needed. The fragments from locValue to
     * signupFlowState match the guest-account document's set, without accountFields and
     * profileFields.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupNavigateBack(${'$'}flowKey: String!, ${'$'}locale: String) { ngpSignupNavigateBack(flowKey: ${'$'}flowKey) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    private const val OPERATION_NAME: String = "NgpSignupNavigateBack"
  }
}
