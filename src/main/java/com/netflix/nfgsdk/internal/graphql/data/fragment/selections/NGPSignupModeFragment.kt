/*
 * Describes, as Apollo compiled selections, which fields a client reads from a signup mode object.
 * The fields it reads depend on that object's concrete GraphQL type. Small lists, each holding a
 * `__typename` field plus one inline fragment, are built first. These are composed into one field
 * list per mode, and the per-mode lists are composed into rootSelections, which getRootSelections
 * returns. Object property initializers run top to bottom, so each list refers only to lists
 * declared above it, and that order must be kept when moving declarations. All state is read-only
 * lists created once, when the object is first accessed.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsent
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.ActionButton
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Guid
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeature
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeatureIcon

// Compiled selections of the signup mode fragment: one inline fragment per NGPSignup*Mode type.
public object NGPSignupModeFragment {
    /**
     * Selections for the registration mode's title. `__typename` is read so the inline fragment
     * can be matched against the concrete type. The fragment's condition is LocalizedString, and
     * possibleTypes names the nine concrete types that satisfy it. A title whose `__typename` is
     * "ObelixString" gets LocalizedStringFragment's fields, while a type name outside the list
     * gets only `__typename`.
     */
    private val titleSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Same contents as titleSelections but a separate list instance, used for the registration
     * mode's description. Editing one does not change the other, so a change to how localized
     * strings are read must be repeated in every list like this.
     */
    private val descriptionSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Selections for the email input. The type condition and the single possible type are the same
     * name, so the fragment applies only when `__typename` equals
     * "AcquisitionTextInputConfiguration". In that case it reads TextInputConfigurationFragment's
     * fields.
     */
    private val emailSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AcquisitionTextInputConfiguration",
                possibleTypes = listOf("AcquisitionTextInputConfiguration")
            ).selections(
                selections = TextInputConfigurationFragment.getRootSelections()
            ).build()
        )

    /**
     * Identical in content to emailSelections, kept as its own list for the registration mode's
     * password input.
     */
    private val passwordSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AcquisitionTextInputConfiguration",
                possibleTypes = listOf("AcquisitionTextInputConfiguration")
            ).selections(
                selections = TextInputConfigurationFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the submit button's label. submitSelections nests this list,
     * so it has to be declared above submitSelections to be built when that list is created.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Applied to each element of the registration mode's consents list. An element must report a
     * `__typename` of "AcquisitionConsent" for AcquisitionConsentFragment's fields to be read from
     * it.
     */
    private val consentsSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AcquisitionConsent",
                possibleTypes = listOf("AcquisitionConsent")
            ).selections(
                selections = AcquisitionConsentFragment.getRootSelections()
            ).build()
        )

    /**
     * Fields read from the submit ActionButton: only its nullable label. There is no `__typename`
     * at this level because ActionButton is selected directly rather than through a fragment. The
     * label's own sub-selections come from labelSelections.
     */
    private val submitSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "label",
                type = LocalizedString.type
            ).selections(
                selections = labelSelections
            ).build()
        )

    /**
     * LocalizedString selections applied to each footer line of the registration mode; same
     * contents as titleSelections.
     */
    private val footerLinesSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Fields of the NGPSignupRegistrationMode branch. Nullability follows the types: title,
     * description, email, password, submit and privacyStatementURL may be null. consents and
     * footerLines are nullable lists of non-null items, so a null list, an empty list and a filled
     * list are all valid, but a null element is not. privacyStatementURL is a plain string leaf
     * with no sub-selections.
     */
    private val signupRegistrationModeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
            ).selections(
                selections = titleSelections
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = LocalizedString.type
            ).selections(
                selections = descriptionSelections
            ).build(),
            CompiledField.Builder(
                name = "email",
                type = AcquisitionTextInputConfiguration.type
            ).selections(
                selections = emailSelections
            ).build(),
            CompiledField.Builder(
                name = "password",
                type = AcquisitionTextInputConfiguration.type
            ).selections(
                selections = passwordSelections
            ).build(),
            CompiledField.Builder(
                name = "consents",
                type = AcquisitionConsent.type.notNull().list()
            ).selections(
                selections = consentsSelections
            ).build(),
            CompiledField.Builder(
                name = "submit",
                type = ActionButton.type
            ).selections(
                selections = submitSelections
            ).build(),
            CompiledField.Builder(
                name = "privacyStatementURL",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "footerLines",
                type = LocalizedString.type.notNull().list()
            ).selections(
                selections = footerLinesSelections
            ).build())

    /**
     * Title selections for the order-confirm mode; same contents as titleSelections.
     */
    private val titleSelections2: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * The NGPSignupOrderConfirmMode branch reads only a nullable title, whose sub-selections come
     * from titleSelections2.
     */
    private val orderConfirmFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
            ).selections(
                selections = titleSelections2
            ).build())

    /**
     * Account fields for the membership-active mode. ownerGuid is a non-null Guid, so an account
     * without it does not satisfy this selection. isNonMember is a nullable boolean, where null,
     * true and false are three distinct outcomes. No `__typename` is requested for Account.
     */
    private val accountFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "ownerGuid",
            type = Guid.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "isNonMember",
                type = GraphQLBoolean.type
            ).build())

    /**
     * The NGPSignupMembershipActiveMode branch requires a non-null account, whose fields come from
     * accountFields declared just above.
     */
    private val membershipActiveFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "account",
                type = Account.type.notNull()
            ).selections(
                selections = accountFields
            ).build())

    /**
     * Title selections for the returning-account mode; same contents as titleSelections.
     */
    private val titleSelections3: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Description selections for the returning-account mode. Unlike the string lists, this
     * fragment targets LocalizedFormattedString, which three concrete types satisfy, and it reads
     * LocalizedHtmlValueFragment's fields. A description whose `__typename` is one of the nine
     * LocalizedString types is not in this list, so only its `__typename` would be read.
     */
    private val descriptionSelections2: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedFormattedString",
                possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString")
            ).selections(
                selections = LocalizedHtmlValueFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the label of the returning-account mode's continue button,
     * nested through labelSelections1.
     */
    private val continueSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Fields of the continue ActionButton: only its nullable label, built from continueSelections,
     * which is why continueSelections is declared first.
     */
    private val labelSelections1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "label",
                type = LocalizedString.type
            ).selections(
                selections = continueSelections
            ).build()
        )

    /**
     * The NGPSignupReturningAccountMode branch reads three nullable fields: a plain localized
     * title, a formatted description and a continue button. The field named continue appears only
     * as a string value, so the Kotlin keyword needs no escaping here.
     */
    private val returningAccountFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
            ).selections(
                selections = titleSelections3
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = LocalizedFormattedString.type
            ).selections(
                selections = descriptionSelections2
            ).build(),
            CompiledField.Builder(
                name = "continue",
                type = ActionButton.type
            ).selections(
                selections = labelSelections1
            ).build())

    /**
     * Title selections for the account-confirm mode; same contents as titleSelections.
     */
    private val titleSelections4: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Formatted description selections for the account-confirm mode. Same contents as
     * descriptionSelections2, so it also matches only the three LocalizedFormattedString types.
     */
    private val descriptionSelections3: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedFormattedString",
                possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString")
            ).selections(
                selections = LocalizedHtmlValueFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the account-confirm mode's nullable disclaimer.
     */
    private val disclaimerSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Selections for the single, nullable primary consent of the account-confirm mode. The content
     * matches consentsSelections, but here it applies to one object rather than to each element of
     * a list.
     */
    private val primaryConsentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AcquisitionConsent",
                possibleTypes = listOf("AcquisitionConsent")
            ).selections(
                selections = AcquisitionConsentFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections applied to each footer line of the account-confirm mode.
     */
    private val termsFooterLinesSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the accept button's label, nested through acceptFields.
     */
    private val acceptSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Per-element selections for the account-confirm mode's consents list; same contents as
     * consentsSelections.
     */
    private val consentsSelections1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AcquisitionConsent",
                possibleTypes = listOf("AcquisitionConsent")
            ).selections(
                selections = AcquisitionConsentFragment.getRootSelections()
            ).build()
        )

    /**
     * Fields of the accept ActionButton: only its nullable label, read through acceptSelections.
     */
    private val acceptFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
            ).selections(
                selections = acceptSelections
            ).build())

    /**
     * The NGPSignupAccountConfirmMode branch, the largest of the six with nine fields. It pairs a
     * nullable primaryConsent object with a consents list of non-null items and includes two
     * nullable URL string leaves. It also has footer lines, which are a nullable list of non-null
     * strings, and an accept button. Every nested list it names is declared above it, so each one
     * is already built when this list is created.
     */
    private val accountConfirmFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
            ).selections(
                selections = titleSelections4
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = LocalizedFormattedString.type
            ).selections(
                selections = descriptionSelections3
            ).build(),
            CompiledField.Builder(
                name = "disclaimer",
                type = LocalizedString.type
            ).selections(
                selections = disclaimerSelections
            ).build(),
            CompiledField.Builder(
                name = "primaryConsent",
                type = AcquisitionConsent.type
            ).selections(
                selections = primaryConsentSelections
            ).build(),
            CompiledField.Builder(
                name = "consents",
                type = AcquisitionConsent.type.notNull().list()
            ).selections(
                selections = consentsSelections1
            ).build(),
            CompiledField.Builder(
                name = "termsOfUseURL",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "privacyStatementURL",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "footerLines",
                type = LocalizedString.type.notNull().list()
            ).selections(
                selections = termsFooterLinesSelections
            ).build(),
            CompiledField.Builder(
                name = "accept",
                type = ActionButton.type
            ).selections(
                selections = acceptFields
            ).build())

    /**
     * Title selections for the copy-link mode; same contents as titleSelections.
     */
    private val titleSelections5: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Description selections for the copy-link mode. This description is a plain LocalizedString,
     * not the formatted type used by the returning-account and account-confirm descriptions.
     */
    private val descriptionSelections4: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the description of each plan feature, nested through
     * copyLinkFields.
     */
    private val planFeaturesSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * Fields read from each plan feature of the copy-link mode. The first is an icon leaf of the
     * PlanFeatureIcon type with no sub-selections. The second is a nullable description built from
     * planFeaturesSelections.
     */
    private val copyLinkFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "icon",
            type = PlanFeatureIcon.type
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = LocalizedString.type
            ).selections(
                selections = planFeaturesSelections
            ).build())

    /**
     * LocalizedString selections for the copy-link mode's copyLinkInstruction text.
     */
    private val copyLinkInstructionSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the copyLink field of the copy-link mode.
     */
    private val copyLinkSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the copy-link mode's deferCopyLink field.
     */
    private val deferCopyLinkSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * LocalizedString selections for the copy-link mode's signOut field.
     */
    private val signOutSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString")
            ).selections(
                selections = LocalizedStringFragment.getRootSelections()
            ).build()
        )

    /**
     * The NGPSignupCopyLinkMode branch. planFeatures is a nullable list of non-null PlanFeature
     * objects, read with copyLinkFields. The six other fields are nullable LocalizedString values,
     * and each has its own selection list with identical contents.
     */
    private val copyLinkModeFields: List<CompiledSelection> = listOf(CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
            ).selections(
                selections = titleSelections5
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = LocalizedString.type
            ).selections(
                selections = descriptionSelections4
            ).build(),
            CompiledField.Builder(
                name = "planFeatures",
                type = PlanFeature.type.notNull().list()
            ).selections(
                selections = copyLinkFields
            ).build(),
            CompiledField.Builder(
                name = "copyLinkInstruction",
                type = LocalizedString.type
            ).selections(
                selections = copyLinkInstructionSelections
            ).build(),
            CompiledField.Builder(
                name = "copyLink",
                type = LocalizedString.type
            ).selections(
                selections = copyLinkSelections
            ).build(),
            CompiledField.Builder(
                name = "deferCopyLink",
                type = LocalizedString.type
            ).selections(
                selections = deferCopyLinkSelections
            ).build(),
            CompiledField.Builder(
                name = "signOut",
                type = LocalizedString.type
            ).selections(
                selections = signOutSelections
            ).build())

    /**
     * Entry selection set: `__typename` followed by six inline fragments, one per mode type, each
     * with a single possible type equal to its condition. At most one branch matches a given
     * object. With `__typename` "NGPSignupCopyLinkMode", only copyLinkModeFields apply; with a
     * type name outside the six, only `__typename` is read. It is declared last because it names
     * all six branch lists.
     */
    private val rootSelections : List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupRegistrationMode",
                possibleTypes = listOf("NGPSignupRegistrationMode")
            ).selections(
                selections = signupRegistrationModeFields
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupOrderConfirmMode",
                possibleTypes = listOf("NGPSignupOrderConfirmMode")
            ).selections(
                selections = orderConfirmFields
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupMembershipActiveMode",
                possibleTypes = listOf("NGPSignupMembershipActiveMode")
            ).selections(
                selections = membershipActiveFields
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupReturningAccountMode",
                possibleTypes = listOf("NGPSignupReturningAccountMode")
            ).selections(
                selections = returningAccountFields
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupAccountConfirmMode",
                possibleTypes = listOf("NGPSignupAccountConfirmMode")
            ).selections(
                selections = accountConfirmFields
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPSignupCopyLinkMode",
                possibleTypes = listOf("NGPSignupCopyLinkMode")
            ).selections(
                selections = copyLinkModeFields
            ).build()
        )

    @JvmStatic
    public fun getRootSelections(): List<CompiledSelection> = rootSelections
}
