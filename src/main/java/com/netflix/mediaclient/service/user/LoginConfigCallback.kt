/*
 * Resumes a suspended login-config request when the user agent reports back. Either method resumes
 * the continuation with a LoginConfigResult that also carries the game trial status read from the
 * manager at callback time.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class LoginConfigCallback(
    private val continuationToRun: CancellableContinuation<LoginConfigResult>,
    private val gameUserManager: GameUserManagerImpl
) : UserAgent.NgpLoginConfigCallback {

    /**
     * The data here is non-null, so a success result always carries a configuration.
     */
    override fun onLoginConfigSuccess(data: NgpLoginConfigurationQuery.Data) {
        continuationToRun.resume(LoginConfigResult(
            AppStatuses.successStatus, gameUserManager.gameTrialStatus(), data))
    }

    /**
     * The failure status passes through unchanged and the data is null.
     */
    override fun onLoginConfigFail(status: Status) {
        continuationToRun.resume(LoginConfigResult(
            status, gameUserManager.gameTrialStatus(), null))
    }
}
