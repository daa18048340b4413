/*
 * Holds one shared set of Apollo argument definitions and one object type named Mutation, all
 * created once when the companion object is first touched and then read like constants. Each
 * definition is built from a name string alone, so code that matches arguments by name sees the
 * string, not the Kotlin property name. Many properties carry the same name string: seventeen are
 * named input, fifteen public and two private. Each build call makes its own instance, so callers
 * choose one by property. Four private definitions can be read only through no-argument functions
 * that return the stored instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance state, because every member lives in the companion, so callers read Mutation.x
 * without creating an object.
 */
public class Mutation {
  /**
   * Initialized once, on first access, in top-to-bottom order; each Builder call below runs
   * exactly once, so every read of a property returns the same object.
   */
  public companion object {
    /**
     * Built with nothing but a name; no other builder option is set, so the definition keeps
     * whatever defaults the Apollo builder applies.
     */
    val acknowledgeFriendInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("acknowledgeFriendInput").build()
    /**
     * From here on, property names and name strings often differ: this property carries the name
     * ngpSocialAcknowledgeInvitation, without the Argument suffix, and only that string is stored
     * in the definition.
     */
    val ngpSocialAcknowledgeInvitationArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSocialAcknowledgeInvitation").build()
    val autoLoginTokenTokenScope: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("autoLoginTokenTokenScope").build()
    val ngpProgressDeleteSlotArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpProgressDeleteSlot").build()
    val gamingWebSocketAccessTokenMslMasterTokenCbor: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("gamingWebSocketAccessTokenMslMasterTokenCbor").build()
    val ngpLinksGenerateLinkInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpLinksGenerateLinkInput").build()
    val ngpLoginCredentialsArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpLoginCredentials").build()
    val ngpLoginRecaptchaResultArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpLoginRecaptchaResult").build()
    val registerPushConsentArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("registerPushConsent").build()
    val removeFriendInputArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("removeFriendInput").build()
    val ngpPlayerPrivacyRemovePlayerBlockInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpPlayerPrivacyRemovePlayerBlockInput").build()
    /**
     * Private, so the function below is the only way to read it; that function does no extra work
     * and returns this one stored instance on every call.
     */
    private val renewSSOTokenSsoTokenDefinition: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("renewSSOTokenSsoToken").build()
    /**
     * Callers must write renewSSOTokenSsoToken() with parentheses, unlike the plain vals around
     * it, so turning it into a val would change every call site.
     */
    fun renewSSOTokenSsoToken(): com.apollographql.apollo.api.CompiledArgumentDefinition = renewSSOTokenSsoTokenDefinition
    val gameModerationRequestInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("gameModerationRequestInput").build()
    val sendInvitationInput: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("sendInvitationInput").build()
    val ngpSignupAccountConfirmFields: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSignupAccountConfirmFields").build()
    val ngpSignupAccountConfirmFlowKey: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSignupAccountConfirmFlowKey").build()
    val signupNavigateBackArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("signupNavigateBack").build()
    private val ngpSignupReturningAccountContinueFlowKeyDefinition: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSignupReturningAccountContinueFlowKey").build()
    fun ngpSignupReturningAccountContinueFlowKey(): com.apollographql.apollo.api.CompiledArgumentDefinition = ngpSignupReturningAccountContinueFlowKeyDefinition
    /**
     * Each accessor function in this private-field pattern has the same name as its name string,
     * except the one below, which adds an Argument suffix that the string
     * ngpSignupReturningAccountContinueBoolean lacks.
     */
    private val ngpSignupReturningAccountContinueBooleanArgumentDefinition: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSignupReturningAccountContinueBoolean").build()
    fun ngpSignupReturningAccountContinueBooleanArgument(): com.apollographql.apollo.api.CompiledArgumentDefinition = ngpSignupReturningAccountContinueBooleanArgumentDefinition
    /**
     * One of three definitions named ssoToken; ssoTokenArgument1 and ssoTokenArgument2 come
     * further down. They are separate objects, so swapping one for another changes which instance
     * a caller holds even though the names agree.
     */
    val ssoTokenArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ssoToken").build()
    val submitStatValuesAsIntsStatsArray: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("submitStatValuesAsIntsStatsArray").build()
    private val ngpPlayerPrivacyUpdatePrivacySettingInputDefinition: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpPlayerPrivacyUpdatePrivacySettingInput").build()
    fun ngpPlayerPrivacyUpdatePrivacySettingInput(): com.apollographql.apollo.api.CompiledArgumentDefinition = ngpPlayerPrivacyUpdatePrivacySettingInputDefinition
    /**
     * From here on, numbered suffixes only tell apart definitions that share a name string. The
     * numbers follow declaration order, so for example inputArgument3 is declared after
     * profileAccessPinArgument.
     */
    public val revokeArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("revoke").build()

    /**
     * First of the definitions named input; any caller that needs one must pick a specific
     * numbered property, because the name string alone does not tell them apart.
     */
    public val inputArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Paired with isTrialOnlyArgument2 further down; both carry the name isTrialOnly.
     */
    public val isTrialOnlyArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isTrialOnly").build()

    /**
     * flowKeyArgument1 through flowKeyArgument5 all carry the name flowKey;
     * ngpSignupAccountConfirmFlowKey and the private ngpSignupReturningAccountContinueFlowKey
     * above carry longer names and are not part of this set.
     */
    public val flowKeyArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    public val ngpPlayTokenArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ngpPlayToken").build()

    /**
     * optionsArgument1 through optionsArgument4 share the name options. Reordering them only
     * changes when each is built during companion setup, but renaming one breaks every caller that
     * refers to it by property.
     */
    public val optionsArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("options").build()

    public val ssoTokenArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ssoToken").build()

    public val profileAccessPinArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("profileAccessPin").build()

    public val inputArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Carries the name mslMasterTokenB64, which is a different name string from
     * gamingWebSocketAccessTokenMslMasterTokenCbor near the top.
     */
    public val mslMasterTokenB64Argument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

    public val inputArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val optionsArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("options").build()

    /**
     * Named recaptchaResult, so it does not share a name string with
     * ngpLoginRecaptchaResultArgument near the top, whose name is ngpLoginRecaptchaResult.
     */
    public val recaptchaResultArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("recaptchaResult").build()

    public val inputArgument5: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val flowKeyArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    public val flowKeyArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    public val gamerAccessTokenArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("gamerAccessToken").build()

    public val inputArgument6: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument7: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * fieldsArgument1 through fieldsArgument3 share the name fields; they are separate from
     * ngpSignupAccountConfirmFields, whose name string is longer.
     */
    public val fieldsArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fields").build()

    public val optionsArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("options").build()

    public val inputArgument8: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * dataArgument1 through dataArgument3 share the name data.
     */
    public val dataArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    public val contextInputArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contextInput").build()

    /**
     * Paired with gameplaySessionIdArgument2 further down; both carry the name gameplaySessionId.
     */
    public val gameplaySessionIdArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("gameplaySessionId").build()

    public val inputArgument9: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument10: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val dataArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    public val preferredLanguageArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preferredLanguage").build()

    public val isTrialOnlyArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isTrialOnly").build()

    public val optionsArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("options").build()

    public val flowKeyArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    public val inputArgument11: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val gameplaySessionIdArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("gameplaySessionId").build()

    /**
     * Named scope, a different string from autoLoginTokenTokenScope near the top.
     */
    public val scopeArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    public val inputArgument12: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument13: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Named register, a different string from registerPushConsent near the top.
     */
    public val registerArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("register").build()

    public val fieldsArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fields").build()

    public val payloadArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("payload").build()

    /**
     * The only member that is not an argument definition: an ObjectType built from the name
     * Mutation, the GraphQL root type for mutation operations. Because it sits mid-list, it is
     * created after payloadArgument and before targetProfileGuidArgument during companion setup.
     */
    public val type: ObjectType =
        ObjectType.Builder("Mutation").build()

    public val targetProfileGuidArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("targetProfileGuid").build()

    /**
     * Third ssoToken definition, separate from ssoTokenArgument and ssoTokenArgument1.
     */
    public val ssoTokenArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ssoToken").build()

    public val inputArgument14: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val handleArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("handle").build()

    public val dataArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("data").build()

    public val fieldsArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fields").build()

    public val inputArgument15: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val prefetchArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("prefetch").build()

    public val flowKeyArgument5: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("flowKey").build()

    public val requestArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("request").build()

    /**
     * Named credentials, so it does not share a name string with ngpLoginCredentialsArgument near
     * the top, whose name is ngpLoginCredentials.
     */
    public val credentialsArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("credentials").build()

    // Built but never exposed.
    private val inputArgument16: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Last member to be initialized; the companion is fully set up only after this build returns.
     * On the JVM, an exception from any builder above would surface as an initializer error on
     * first access to the companion.
     */
    private val inputArgument17: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
  }
}
