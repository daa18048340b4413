/*
 * Reports the Kids welcome page's events to the logging client, all under the landing app view:
 * the page being shown, the billboard image loading, the privacy link and the next button. Showing
 * the page also starts a QoE navigation timing for the activity, and the next button ends it, so
 * the two calls bracket the page's time on screen.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeMetrics

/** What the Kids welcome page logs: shown, privacy tapped, billboard loaded, next tapped. */
interface KidsWelcomeLogger {
    fun onDialogShown(activity: NetflixActivity)
    fun onPrivacyClick()
    fun onServerImageLoad(isFromServer: Boolean, trackingInfo: TrackingInfo?)
    fun onNextButtonClick(activity: NetflixActivity)
}

/** Logs the Kids welcome page's events through [logger] (the landing page's app view). */
class KidsWelcomeLoggerImpl(private val logger: Logger) : KidsWelcomeLogger {
    override fun onDialogShown(activity: NetflixActivity) {
        // With no QoE metrics or no navigation session, the timing is skipped but the page is
        // still logged as presented.
        QoeMetrics.getInstance()?.navigationSession?.startNavigation(activity, AppView.nmLanding)
        logger.logEvent(Presented(AppView.nmLanding, true, null))
    }

    override fun onPrivacyClick() {
        logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
    }

    override fun onServerImageLoad(isFromServer: Boolean, trackingInfo: TrackingInfo?) {
        // Unlike onDialogShown, which always logs true with no tracking info, this passes whether
        // the billboard came from the server and its tracking info.
        logger.logEvent(Presented(AppView.nmLanding, isFromServer, trackingInfo))
    }

    override fun onNextButtonClick(activity: NetflixActivity) {
        // The navigation from the next button is logged as a session that is opened and closed at
        // once.
        val sessionId = logger.startSession(Navigate(AppView.nextButton, AppView.nmLanding, null, null))
        logger.endSession(sessionId)
        QoeMetrics.getInstance()?.navigationSession?.end(activity, AppView.nmLanding)
    }
}
