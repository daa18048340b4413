package com.netflix.games.social.metrics

import com.netflix.games.events.SocialEventListener

/** Whether the call whose end is being reported failed; [DefaultSocialMetrics] sets it before each end event. */
class CallOutcome : SocialEventListener {
    @Volatile var failed = false

    override fun hasFailed(): Boolean = failed
}
