package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * The sign-in screens' configurations as the user manager fetches them: the status of the fetch,
 * the game's trial status at reply time, and the configuration (null when the fetch failed).
 */
data class LoginConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus?,
    val data: NgpLoginConfigurationQuery.Data?,
)

data class RegistrationConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus?,
    val data: NgpRegistrationConfigurationMutation.Data?,
)

data class AccountUpgradeConfigResult(
    val status: Status,
    val gameTrialStatus: NGP_GameTrialStatus?,
    val data: NgpAccountUpgradeMutation.Data?,
)
