/*
 * Sends the GraphQL mutation that makes a non-registered guest in a signup flow a registered
 * guest. It takes flowKey and the registration fields as required variables and locale as an
 * optional one. serializeVariables hands all three to the variables adapter. adapter() reads the
 * reply into Data, whose single nullable field wraps the shared SignupFlowState fragment. The
 * query text carries every fragment reached from signupFlowState, and locale is passed to each
 * localized string value in them.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupGuest2RegisteredGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import java.io.IOException

/**
 * Turns a non-registered guest into a registered guest within a signup flow.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class NgpSignupGuest2RegisteredGuestMutation(
  val flowKey: String,
  val fields: NGPSignupRegistrationInputFields,
  val locale: String?,
) : Mutation<NgpSignupGuest2RegisteredGuestMutation.Data> {
  override fun id(): String = "0c17f0f8-7762-4a75-8ae2-70b60319da8a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpSignupGuest2RegisteredGuest"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives the whole instance and reads flowKey, fields and locale from
    // it.
    NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as field data of type MutationRoot, with the same selections the
   * document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRoot.type
      ).selections(NgpSignupGuest2RegisteredGuestMutationSelections.root).build()

  /**
   * The field is nullable, so a reply can carry no result at all. Check it before reading
   * signupFlowState.
   */
  data class Data(
    val ngpNonRegisteredGuestToRegisteredGuest: NgpNonRegisteredGuestToRegisteredGuest?,
  ) : Mutation.Data

  /**
   * __typename is read next to the fragment so the adapter can tell that the signupFlowState
   * fragment applies. Per the fragment text, it selects flowKey, the current mode and an optional
   * error with its reason and alert.
   */
  data class NgpNonRegisteredGuestToRegisteredGuest(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  /**
   * The operation text is shared by every instance; only the variables change per request.
   */
  companion object {
    /**
     * GraphQL needs every spread fragment defined in the same document, so locValue,
     * textInputConfig, consentFields, locFormattedValue and modeFields are all written out here.
     * Inside modeFields, the mode's __typename selects one of six NGPSignup mode branches, such as
     * NGPSignupRegistrationMode with its email, password and consent inputs. locFormattedValue
     * asks for HTML, while locValue asks for the plain value. $locale is declared without "!", so
     * the mutation is still valid when locale is null.
     */
    val OPERATION_DOCUMENT: String =
        "mutation NgpSignupGuest2RegisteredGuest(\$flowKey: String!, \$fields: NGPSignupRegistrationInputFields!, \$locale: String) { ngpNonRegisteredGuestToRegisteredGuest(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
