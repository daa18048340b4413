package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

// The platform, config, user agent and signup state under the names the sign-in screens call them.

/** The platform's agents. */
internal fun NetflixPlatformImpl.getAgentProvider(): AgentRepository = serviceLocator.agents

/** Guest mode is the config's GUEST entitlement. */
internal fun SdkConfigAgent.isGuestModeEnabled(): Boolean = "GUEST" in featureNames()

/** The config carries no CLCS login switch, so the native login screen is used. */
internal fun SdkConfigAgent.isClcsLoginEnabled(): Boolean = false

internal fun UserAgent.getUserState(): UserAgent.UserState? = userState
internal fun UserAgent.getUserType(): UserType? = userType
internal fun UserProfile.isKidsProfile(): Boolean = isKidsProfile

/** A signed-in account's mode leads to the profile gate. */
internal val ModeFields.onNGPSignupProfileGateMode: ModeFields.OnNGPSignupMembershipActiveMode?
    get() = onNGPSignupMembershipActiveMode
internal val SignupFlowState.Mode.typename: String get() = __typename
internal val SignupFlowState.Error.content: SignupFlowState.Alert? get() = alert
internal val SignupFlowState.Error.code: PlayerStatus get() = reason
internal val PlayerStatus.value: String? get() = rawValue
internal val SignupFlowState.Title.fields: LocValue get() = locValue
internal val SignupFlowState.Message.fields: LocValue get() = locValue
internal val SignupFlowState.Label.fields: LocValue get() = locValue
internal val SignupFlowState.Label1.fields: LocValue get() = locValue
internal val LocValue.text: String? get() = value

/** The login configuration's countries offered for phone sign-in (the login options the login page shows). */
internal fun NgpLoginConfigurationQuery.Data.putMetric(): List<NgpLoginConfigurationQuery.Country> =
    countries.orEmpty().filterNotNull()

/** The game user manager's listener registration under the names the logged-in flow calls. */
internal fun GameUserManager.getMetric(listener: GameUserManager.Listener) = addListener(listener)
internal fun GameUserManager.diff(listener: GameUserManager.Listener) = removeListener(listener)
