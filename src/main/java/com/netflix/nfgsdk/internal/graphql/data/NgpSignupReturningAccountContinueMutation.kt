/*
 * Describes one GraphQL mutation for an Apollo client that continues a signup flow for a returning
 * account. The client sends the document or its id and writes flowKey and locale as variables
 * through the variables adapter. The Data adapter then parses the reply into Data, whose single
 * nullable field carries the resulting signup flow state. The document fixes isTrialOnly to true,
 * so callers cannot choose it. Instances with the same flowKey and locale are equal and hash
 * alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupReturningAccountContinueMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupReturningAccountContinueMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupReturningAccountContinueSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * flowKey is required (String! in the document), while locale may be null; locale reaches the
 * server only through value(locale:) inside the locValue and locFormattedValue fragments.
 */
class NgpSignupReturningAccountContinueMutation(
  val flowKey: String,
  val locale: String?,
) : Mutation<NgpSignupReturningAccountContinueMutation.Data> {
  /**
   * Apollo can send this id in place of the document text when persisted operations are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands over the whole instance so the variables adapter reads flowKey and locale from it;
    // withDefaultValues is not passed on.
    NgpSignupReturningAccountContinueMutationVariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so it handles a JSON object, the shape of the response's data
   * field.
   */
  override fun adapter(): Adapter<Data> = NgpSignupReturningAccountContinueMutationAdapters.Data.obj()

  override fun rootField(): CompiledField {
    // Gives Apollo the operation's field tree as compiled selections rooted at the mutation type,
    // so it can walk the fields without parsing the document string.
    val _builder = CompiledField.Builder("data", MutationType.rootType())
    return _builder.selections(NgpSignupReturningAccountContinueSelections.root()).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupReturningAccountContinueMutation) return false
    if (flowKey != other.flowKey) return false
    if (locale != other.locale) return false
    return true
  }

  /**
   * Folds both fields with factor 31, and a null locale counts as 0; for example, flowKey "a"
   * (hash 97) with no locale gives 31 * 97 + 0 = 3007. It uses the same fields as equals, so equal
   * instances hash alike.
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "NgpSignupReturningAccountContinueMutation(flowKey=" + flowKey + ", locale=" + locale + ")"

  companion object {
    val OPERATION_ID: String = "f823471e-9f0f-4e82-8bfc-5ca9094bd532"
    val OPERATION_NAME: String = "NgpSignupReturningAccountContinue"
    /**
     * ${'$'} writes a literal dollar sign, because in a raw string $name would be read as a
     * template. The spread signupFlowState pulls each mode's titles, inputs, consents and actions,
     * plus the error alert.
     */
    val OPERATION_DOCUMENT: String = """mutation NgpSignupReturningAccountContinue(${'$'}flowKey: String!, ${'$'}locale: String) { ngpSignupReturningAccountContinue(flowKey: ${'$'}flowKey, isTrialOnly: true) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"""
  }

  /**
   * The field is null whenever the server returns null for ngpSignupReturningAccountContinue.
   */
  data class Data(
    val ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinue?,
  ) : Mutation.Data {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * __typename names the concrete type, and signupFlowState holds the fields that the
   * signupFlowState fragment selects on it.
   */
  data class NgpSignupReturningAccountContinue(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}
