/*
 * Bridges the user agent's registration-config callback to a suspended coroutine. Each method
 * resumes the continuation with a RegistrationConfigResult built from the outcome and the current
 * game trial status.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class RegistrationConfigCallback(
    private val continuationToRun: CancellableContinuation<RegistrationConfigResult>,
    private val gameUserManager: GameUserManagerImpl
) : UserAgent.NgpRegistrationConfigCallback {

    /**
     * Success reports the success status and passes the data on, even when that data is null.
     */
    override fun onSuccess(data: NgpRegistrationConfigurationMutation.Data?) {
        continuationToRun.resume(RegistrationConfigResult(
            AppStatuses.successStatus, gameUserManager.gameTrialStatus(), data))
    }

    /**
     * A null status becomes the generic error status, so the result never has a null status; data
     * is null.
     */
    override fun onFailure(status: Status?) {
        continuationToRun.resume(RegistrationConfigResult(
            status ?: AppStatuses.genericErrorStatus, gameUserManager.gameTrialStatus(), null))
    }
}
