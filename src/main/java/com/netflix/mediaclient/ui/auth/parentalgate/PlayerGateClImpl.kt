/*
 * Sends parental gate screen events to two trackers: QoE navigation timing and CL session logging.
 * The navigation methods do nothing unless the activity is a NetflixActivity and the view is
 * non-null. logSubmitBirthdate opens a Navigate session for each submit and closes it at once. A
 * success ends it normally; a failure ends it with an ActionFailed that carries the attempt count,
 * or cancels it if the logger can no longer find the session.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.QoeManager

class PlayerGateClImpl : PlayerGateCl {
    override fun startNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        location: PlayerGateLocation?,
    ) {
        (activity as? NetflixActivity)?.let { netflixActivity ->
            view?.let {
                // The location is converted with toTrackingInfo, or passed as null when it is
                // absent.
                QoeManager.getInstance()?.getNavigation()
                    ?.startNavigation(
                        netflixActivity,
                        view,
                        location?.let { toTrackingInfo(location) },
                    )
            }
        }
    }

    override fun endNavigationLevel(
        activity: FragmentActivity?,
        view: AppView?,
        reason: RenderCompletionReason,
        isCancelNavigationLevelSession: Boolean,
    ) {
        (activity as? NetflixActivity)?.let { netflixActivity ->
            view?.let {
                // The success flag is derived from the reason: only RenderCompletionReason.Success
                // counts as a success.
                QoeManager.getInstance()?.getNavigation()?.stopNavigation(
                    netflixActivity,
                    view,
                    null,
                    reason == RenderCompletionReason.Success,
                    reason,
                    isCancelNavigationLevelSession,
                )
            }
        }
    }

    override fun logSubmitBirthdate(
        isSuccess: Boolean,
        location: PlayerGateLocation?,
        attempts: Int,
    ) {
        val actionSessionId = Logger.startSession(
            Navigate(
                AppView.parentalControlsModal,
                null,
                CommandValue.SubmitCommand,
                location?.let { toTrackingInfo(location) },
            ),
        )
        if (isSuccess) {
            Logger.endSession(actionSessionId)
        } else {
            // Looked up again because ActionFailed needs the session object, not just its id.
            val session = Logger.getSession(actionSessionId)
            if (session != null) {
                Logger.endSession(ActionFailed(session, "attempt $attempts"))
            } else {
                Logger.cancelSession(actionSessionId)
            }
        }
    }
}
