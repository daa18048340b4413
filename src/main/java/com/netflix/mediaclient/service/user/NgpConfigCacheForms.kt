package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

/* The callbacks and configs under the names the config cache (NgpConfigCache) calls them by. */

/** The GraphQL client the config requests go out through (over MSL). */
fun MSLAgent.getGraphQLRepository() = graphQLRepository

fun UserAgent.NgpAccountUpgradeConfigCallback.onAccountUpgradeConfigSuccess(data: NgpAccountUpgradeMutation.Data) = onSuccess(data)

fun UserAgent.NgpAccountUpgradeConfigCallback.onAccountUpgradeConfigFail(status: Status) = onFailure(status)

fun UserAgent.NgpRegistrationConfigCallback.onRegistrationConfigSuccess(data: NgpRegistrationConfigurationMutation.Data) = onSuccess(data)

fun UserAgent.NgpRegistrationConfigCallback.onRegistrationConfigFail(status: Status) = onFailure(status)

/** The login configuration the sign-in screens read (as the login config request checks it). */
fun NgpLoginConfigurationQuery.Data.loginConfiguration(): NgpLoginConfigurationQuery.NgpLoginConfiguration? = acquisitionLoginConfiguration

/** The login flow a configuration describes. */
fun NgpLoginConfigurationQuery.NgpLoginConfiguration.details(): NgpLoginConfigurationQuery.NgpLoginConfiguration = this

/** The login flow's key: a configuration without one is no configuration. */
fun NgpLoginConfigurationQuery.NgpLoginConfiguration.id(): String? = flowKey

fun NgpAccountUpgradeMutation.Data.accountUpgradeConfiguration(): NgpAccountUpgradeMutation.NgpAccountUpgrade? = ngpAccountUpgrade

fun NgpRegistrationConfigurationMutation.Data.registrationConfiguration(): NgpRegistrationConfigurationMutation.NgpSignupInit? = ngpSignupInit

/** The running user session, as the config cache asks whether its profile is activated. */
object UserSessionFlags {
    fun interface Flags {
        fun isActive(): Boolean
    }

    /** The flags of the user agent's state made last (none active until one is made). */
    @Volatile
    var current: Flags = Flags { false }
}
