/*
 * Holds the parsed result of a GraphQL fragment over a signup mode whose concrete type varies, as
 * Apollo Fragment.Data. ModeFields carries the response's __typename plus one nullable branch per
 * signup mode. Each branch's fields point to small wrapper classes around shared fragments such as
 * LocValue, LocFormattedValue, ConsentFields and TextInputConfig. The typealiases give those
 * numbered wrappers names that say which mode and slot they serve. Every class here is an
 * immutable value, with no shared state or call order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon

/**
 * Under Apollo's inline-fragment mapping, a branch such as onNGPSignupCopyLinkMode is filled only
 * when __typename names that type, so callers test the branches for null rather than expecting
 * several to be set.
 */
data class ModeFields(
  val __typename: String,
  val onNGPSignupRegistrationMode: OnNGPSignupRegistrationMode?,
  val onNGPSignupOrderConfirmMode: OnNGPSignupOrderConfirmMode?,
  val onNGPSignupMembershipActiveMode: OnNGPSignupMembershipActiveMode?,
  val onNGPSignupReturningAccountMode: OnNGPSignupReturningAccountMode?,
  val onNGPSignupAccountConfirmMode: OnNGPSignupAccountConfirmMode?,
  val onNGPSignupCopyLinkMode: OnNGPSignupCopyLinkMode?
) : Fragment.Data {
  /**
   * Aliases only rename: AccountConfirmAcceptLabel and Label2 are the same type, reached from
   * Accept.label. Classes of equal shape, such as Title and Title1, stay distinct types and cannot
   * be passed for one another.
   */
  typealias AccountConfirmAccept = Accept
  typealias AccountConfirmAcceptLabel = Label2
  typealias AccountConfirmConsent = Consent1
  typealias AccountConfirmDescription = Description2
  typealias AccountConfirmDisclaimer = Disclaimer
  typealias AccountConfirmFooterLine = FooterLine1
  typealias AccountConfirmPrimaryConsent = PrimaryConsent
  typealias AccountConfirmTitle = Title3
  typealias CopyLinkDescription = Description3
  typealias CopyLinkPlanFeature = PlanFeature
  typealias CopyLinkTitle = Title4
  typealias PlanFeatureDescription = Description4
  typealias OrderConfirmTitle = Title1
  typealias RegistrationConsent = Consent
  typealias RegistrationDescription = Description
  typealias RegistrationEmail = Email
  typealias RegistrationFooterLine = FooterLine
  typealias RegistrationPassword = Password
  typealias RegistrationSubmit = Submit
  typealias RegistrationSubmitLabel = Label
  typealias RegistrationTitle = Title
  typealias ReturningAccountContinue = Continue
  typealias ReturningAccountContinueLabel = Label1
  typealias ReturningAccountDescription = Description1
  typealias ReturningAccountTitle = Title2
  data class Accept(
    val label: Label2?
  )

  /**
   * ownerGuid is non-null and the membership-active branch requires an Account, so a parsed
   * membership-active mode always has an owner id; isNonMember may be absent.
   */
  data class Account(
    val ownerGuid: String,
    val isNonMember: Boolean?
  )

  data class Consent(
    val __typename: String,
    val consentFields: ConsentFields
  )

  data class Consent1(
    val __typename: String,
    val consentFields: ConsentFields
  )

  data class Continue(
    val label: Label1?
  )

  data class CopyLink(
    val __typename: String,
    val locValue: LocValue
  )

  data class CopyLinkInstruction(
    val __typename: String,
    val locValue: LocValue
  )

  data class DeferCopyLink(
    val __typename: String,
    val locValue: LocValue
  )

  data class Description(
    val __typename: String,
    val locValue: LocValue
  )

  /**
   * Unlike the plain-text wrappers, the returning-account and account-confirm descriptions carry
   * LocFormattedValue rather than LocValue.
   */
  data class Description1(
    val __typename: String,
    val locFormattedValue: LocFormattedValue
  )

  data class Description2(
    val __typename: String,
    val locFormattedValue: LocFormattedValue
  )

  data class Description3(
    val __typename: String,
    val locValue: LocValue
  )

  data class Description4(
    val __typename: String,
    val locValue: LocValue
  )

  data class Disclaimer(
    val __typename: String,
    val locValue: LocValue
  )

  /**
   * Email and Password each wrap a required TextInputConfig, so a field present in the response
   * always has its input settings.
   */
  data class Email(
    val __typename: String,
    val textInputConfig: TextInputConfig
  )

  data class FooterLine(
    val __typename: String,
    val locValue: LocValue
  )

  data class FooterLine1(
    val __typename: String,
    val locValue: LocValue
  )

  data class Label(
    val __typename: String,
    val locValue: LocValue
  )

  data class Label1(
    val __typename: String,
    val locValue: LocValue
  )

  data class Label2(
    val __typename: String,
    val locValue: LocValue
  )

  /**
   * Every field is optional, so a screen built from this must handle a missing title, consents
   * list or accept button. Its consents are Consent1 values, a type separate from the registration
   * Consent.
   */
  data class OnNGPSignupAccountConfirmMode(
    val title: Title3?,
    val description: Description2?,
    val disclaimer: Disclaimer?,
    val primaryConsent: PrimaryConsent?,
    val consents: List<Consent1>?,
    val termsOfUseURL: String?,
    val privacyStatementURL: String?,
    val footerLines: List<FooterLine1>?,
    val accept: Accept?
  )

  data class OnNGPSignupCopyLinkMode(
    val title: Title4?,
    val description: Description3?,
    val planFeatures: List<PlanFeature>?,
    val copyLinkInstruction: CopyLinkInstruction?,
    val copyLink: CopyLink?,
    val deferCopyLink: DeferCopyLink?,
    val signOut: SignOut?
  )

  data class OnNGPSignupMembershipActiveMode(
    val account: Account
  )

  data class OnNGPSignupOrderConfirmMode(
    val title: Title1?
  )

  /**
   * privacyStatementURL is marked deprecated with the message Experimental, so each Kotlin use of
   * it draws a deprecation warning.
   */
  data class OnNGPSignupRegistrationMode(
    val title: Title?,
    val description: Description?,
    val email: Email?,
    val password: Password?,
    val consents: List<Consent>?,
    val submit: Submit?,
    @Deprecated(message = "Experimental")
    val privacyStatementURL: String?,
    val footerLines: List<FooterLine>?
  )

  /**
   * continue is backquoted because it is a Kotlin keyword; callers must quote it the same way.
   */
  data class OnNGPSignupReturningAccountMode(
    val title: Title2?,
    val description: Description1?,
    val `continue`: Continue?
  )

  data class Password(
    val __typename: String,
    val textInputConfig: TextInputConfig
  )

  /**
   * Both the icon enum and the description may be null, so an entry of planFeatures can carry
   * neither.
   */
  data class PlanFeature(
    val icon: PlanFeatureIcon?,
    val description: Description4?
  )

  data class PrimaryConsent(
    val __typename: String,
    val consentFields: ConsentFields
  )

  data class SignOut(
    val __typename: String,
    val locValue: LocValue
  )

  data class Submit(
    val label: Label?
  )

  data class Title(
    val __typename: String,
    val locValue: LocValue
  )

  data class Title1(
    val __typename: String,
    val locValue: LocValue
  )

  data class Title2(
    val __typename: String,
    val locValue: LocValue
  )

  data class Title3(
    val __typename: String,
    val locValue: LocValue
  )

  data class Title4(
    val __typename: String,
    val locValue: LocValue
  )

  /** A consent checkbox of the registration mode, as the register form names it. */
  typealias Checkbox = Consent
}
