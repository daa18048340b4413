/*
 * Turns the user agent's account-upgrade callback into the value of a suspended coroutine. Either
 * method resumes the held continuation once with an AccountUpgradeConfigResult that also carries
 * the game trial status read from the manager at that moment.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class AccountUpgradeConfigCallback(
    private val continuationToRun: CancellableContinuation<AccountUpgradeConfigResult>,
    private val gameUserManager: GameUserManagerImpl
) : UserAgent.NgpAccountUpgradeConfigCallback {

    /**
     * Success always reports the success status and passes the response data through, even when
     * that data is null.
     */
    override fun onSuccess(data: NgpAccountUpgradeMutation.Data?) {
        continuationToRun.resume(AccountUpgradeConfigResult(
            AppStatuses.successStatus, gameUserManager.gameTrialStatus(), data))
    }

    /**
     * A null failure status becomes the generic error status, and the data is null, so the caller
     * always gets a non-null status.
     */
    override fun onFailure(status: Status?) {
        continuationToRun.resume(AccountUpgradeConfigResult(
            status ?: AppStatuses.genericErrorStatus, gameUserManager.gameTrialStatus(), null))
    }
}
