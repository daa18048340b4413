/*
 * Maps the sign-up view model, the activity's login launch, the GraphQL sign-up mode fragments and
 * the confirm-trial and trial-over layout bindings onto the short names the sign-up dialogs and
 * the registration form call. Every accessor returns one field or getter result unchanged, so a
 * schema or layout rename is absorbed here. Texts are read in two steps, first the fragment, then
 * its localized value. NextButtonSessionIdHolder is the one piece of state: a single process-wide
 * slot for a session id.
 */
package com.netflix.mediaclient.ui.auth.register

import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.nfgsdk.databinding.ConfirmTrialLayoutBinding
import com.netflix.nfgsdk.databinding.TrialOverLayoutBinding
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocFormattedValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

// The view model, the sign-up mode fields and the activity under the names the sign-up dialogs use.

/** The sign-up flow's key, when a sign-up is under way. */
internal val SdkAuthViewModel.flowKey: String? get() = getFlowKey()

/**
 * Named arguments line up the caller's order with the activity's parameter names; email and pwd
 * may be null.
 */
internal fun SdkAuthActivity.launchLoginScreen(email: String?, pwd: String?, backPressFlow: LoginBackPressFlow) =
    launchLoginScreen(email = email, pwd = pwd, loginBackPressFlow = backPressFlow)

/** The session id of the registration's "next" navigation, closed when the confirm-trial dialog opens. */
object NextButtonSessionIdHolder {
    // The setter is exported to Java as updateSessionId because its default JVM name,
    // setSessionId, would clash with the function below that has the same signature.
    @set:JvmName("updateSessionId")
    var sessionId: Long? = null

    // Both this and the property setter write the same slot; a new id replaces the old one and
    // null clears it.
    fun setSessionId(id: Long?) {
        sessionId = id
    }
}

// Localized texts.
internal fun LocValue.set(): String? = value
/**
 * Each localized text gets two names that return the same value; it is null when the server sends
 * no text.
 */
internal fun LocValue.diff(): String? = value
internal fun LocFormattedValue.set(): String? = value
internal fun LocFormattedValue.diff(): String? = value

// Returning-account mode: title, description (HTML) and the continue label.
internal val ModeFields.OnNGPSignupReturningAccountMode.metric get() = title
/**
 * Each part is read in two steps, e.g. mode.metric.diff() for the title's LocValue, then set() or
 * diff() for its text.
 */
internal fun ModeFields.Title2.diff() = locValue
internal fun ModeFields.OnNGPSignupReturningAccountMode.set() = description
/**
 * The description goes through a formatted value, so its text is read with LocFormattedValue.set()
 * or diff().
 */
internal val ModeFields.Description1.metric get() = locFormattedValue
/**
 * Backticks are needed because continue is a Kotlin keyword.
 */
internal fun ModeFields.OnNGPSignupReturningAccountMode.diff() = `continue`
internal fun ModeFields.Continue.diff() = label
internal fun ModeFields.Label1.set() = locValue

// Account-confirm mode.
internal fun ModeFields.OnNGPSignupAccountConfirmMode.putMetric() = description
/**
 * In this mode only the description is a formatted value; the disclaimer, title, accept label and
 * footer lines are plain LocValues.
 */
internal fun ModeFields.Description2.CompositeMetrics() = locFormattedValue
internal fun ModeFields.OnNGPSignupAccountConfirmMode.CompositeMetrics() = disclaimer
internal fun ModeFields.Disclaimer.getMetric() = locValue
internal fun ModeFields.OnNGPSignupAccountConfirmMode.diff() = title
internal fun ModeFields.Title3.set() = locValue
/**
 * Having no parameter, this equals() is a separate extension and does not override Any.equals; it
 * returns the accept button's fragment.
 */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.equals() = accept
internal fun ModeFields.Accept.CompositeMetrics() = label
internal fun ModeFields.Label2.diff() = locValue
/**
 * The footer lines are read one at a time through FooterLine1.diff().
 */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.setIsValid() = footerLines
internal fun ModeFields.FooterLine1.diff() = locValue
/**
 * The addresses behind the privacy statement and terms of use buttons.
 */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.getMetrics() = privacyStatementURL
internal fun ModeFields.OnNGPSignupAccountConfirmMode.isValid() = termsOfUseURL
/**
 * The primary consent and the other consents both wrap ConsentFields, so after 465 and 466 unwrap
 * them every check box is built from the same accessors.
 */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.getMetric() = primaryConsent
internal fun ModeFields.OnNGPSignupAccountConfirmMode.set() = consents
internal fun ModeFields.PrimaryConsent.getMetric() = consentFields
internal fun ModeFields.Consent1.putMetric() = consentFields

// A consent: key, required, starts checked, label.
internal fun ConsentFields.CompositeMetrics() = consentKey
/**
 * required marks a box that must be checked before accept is enabled; isPreChecked only sets its
 * starting state.
 */
internal fun ConsentFields.getMetric() = required
internal fun ConsentFields.putMetric() = isPreChecked
internal fun ConsentFields.set() = label
internal fun ConsentFields.Label.putMetric() = locValue

/** The confirm-trial dialog (layout confirm_trial_layout): [ConfirmTrialLayoutBinding] views. */
internal fun ConfirmTrialLayoutBinding.CompositeMetrics(): androidx.core.widget.NestedScrollView = root
/** Accept button, enabled once the required consents are checked. */
internal val ConfirmTrialLayoutBinding.diff get() = primaryButton
/** Description paragraph. */
internal val ConfirmTrialLayoutBinding.CompositeMetrics get() = subHeader
/** Disclaimer (HTML). */
internal val ConfirmTrialLayoutBinding.equals get() = agree
/** Title. */
internal val ConfirmTrialLayoutBinding.putMetric get() = header
/** Footer lines. */
internal val ConfirmTrialLayoutBinding.getMetric get() = footer
/** Privacy statement, terms of use and sign-out buttons. */
internal val ConfirmTrialLayoutBinding.getMetrics get() = privacy
internal val ConfirmTrialLayoutBinding.setIsValid get() = terms
internal val ConfirmTrialLayoutBinding.isValid get() = signOut
/** The container the consent check boxes are added to. */
internal val ConfirmTrialLayoutBinding.set get() = consents


/** The trial-over dialog's confirm button. */
internal val TrialOverLayoutBinding.confirmButton get() = primaryButton

// The registration form: the view model's configuration and country, and the registration mode's
// texts, fields and consents under the names the form reads.
internal val SdkAuthViewModel.navigateTo get() = getNavigateTo()
/**
 * Each read calls the view model's getter again, so the form always sees its current value.
 */
internal val SdkAuthViewModel.currentCountryCode get() = getCurrentCountryCode()
internal val SdkAuthViewModel.countries get() = getCountries()
internal val SdkAuthViewModel.registrationConfig get() = getRegistrationConfig()

/**
 * phonePrefix is null when the server gives no prefix; with one, e.g. code "GB", no name and
 * prefix "44", it yields PhoneCode("GB", "", "44"), shown as "+44".
 */
internal val NgpLoginConfigurationQuery.Country.id: String get() = code
internal val NgpLoginConfigurationQuery.Country.phonePrefix: PhoneCode?
    get() = phoneCodePrefix?.let { PhoneCode(code, name?.value ?: "", it) }

/**
 * The mutation's ngpSignupInit result is the registration configuration the form is built from.
 */
internal val NgpRegistrationConfigurationMutation.Data.registrationConfiguration get() = ngpSignupInit
/**
 * Unlike the view model's nullable flowKey above, the flow state's key is never null.
 */
internal val SignupFlowState.flowToken: String get() = flowKey
/**
 * The registration form reads all its texts, fields, links and consents from this mode fragment.
 */
internal val ModeFields.registrationMode get() = onNGPSignupRegistrationMode
internal val ModeFields.OnNGPSignupRegistrationMode.emailField get() = email
internal val ModeFields.OnNGPSignupRegistrationMode.passwordField get() = password
internal val ModeFields.OnNGPSignupRegistrationMode.heading get() = title
internal val ModeFields.OnNGPSignupRegistrationMode.submitAction get() = submit
internal val ModeFields.OnNGPSignupRegistrationMode.legalLines get() = footerLines
internal val ModeFields.OnNGPSignupRegistrationMode.privacyUrl get() = privacyStatementURL
internal val ModeFields.OnNGPSignupRegistrationMode.checkboxes get() = consents
/**
 * Email and password share TextInputConfig, so a field's hint text is read as
 * emailField.inputFieldFields.hint.text.
 */
internal val ModeFields.Email.inputFieldFields get() = textInputConfig
internal val ModeFields.Password.inputFieldFields get() = textInputConfig
internal val TextInputConfig.hint get() = label
/**
 * Title, description, label and footer fragments each unwrap to a LocValue, read through text.
 */
internal val ModeFields.Title.localizedTextFields get() = locValue
internal val ModeFields.Description.localizedTextFields get() = locValue
internal val ModeFields.Label.localizedTextFields get() = locValue
internal val ModeFields.FooterLine.localizedTextFields get() = locValue
/**
 * Each consent unwraps to ConsentFields; key and checked rename consentKey and isPreChecked.
 */
internal val ModeFields.Consent.checkboxFields get() = consentFields
internal val ConsentFields.key get() = consentKey
internal val ConsentFields.checked get() = isPreChecked
internal val ConsentFields.Label.localizedTextFields get() = locValue
internal val LocValue.text get() = value
internal val TextInputConfig.Label.text get() = value
