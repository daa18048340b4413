/*
 * Chooses the transport for a CLv2 log payload: an MSL request when the MSL agent is ready,
 * otherwise an HTTPS request. MSL requests are given the factory's logging agent and, when the
 * user agent has one for the profile, that profile's credential registry. Only the three-argument
 * constructor sets loggingAgent, so the two-argument form leaves it null. Caller headers reach
 * only the MSL path.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.logging.LoggingAgent;
import com.netflix.mediaclient.service.logging.client.LoggingEventsDeliveryListener;
import com.netflix.mediaclient.service.msl.MSLAgent;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

import java.util.Map;

public final class LoggingEventsRequestFactory {
    private MSLAgent agent;
    private UserAgent userAgent;
    private LoggingAgent loggingAgent;

    public LoggingEventsRequestFactory(MSLAgent agent, UserAgent userAgent) {
        this.agent = agent;
        this.userAgent = userAgent;
    }

    /** MSL requests made by this factory report failures through loggingAgent (its error-logging switch). */
    public LoggingEventsRequestFactory(MSLAgent agent, UserAgent userAgent, LoggingAgent loggingAgent) {
        this(agent, userAgent);
        this.loggingAgent = loggingAgent;
    }

    public final NetflixDataRequest createLoggingEventsCLv2Request(Context context, String profileId, String requestId, String payload, Map<String, String> headers, LoggingEventsDeliveryListener listener) {
        Log.d("nf_LoggingEventsRequestFactory", "createLoggingEventsCLv2Request ");
        // Readiness is checked once, when the request is created, not when it is sent.
        if (this.agent.isReady()) {
            MSLVolleyRequest<String> loggingEventsCLv2MslRequest = new LoggingEventsCLv2MslRequest(context, requestId, payload, headers, listener);
            ((ClientLoggingMslRequest<?>) loggingEventsCLv2MslRequest).setLoggingAgent(loggingAgent);
            MSLUserCredentialRegistry mslUserCredentialRegistry = this.userAgent.getMSLUserCredentialRegistry(profileId);
            if (mslUserCredentialRegistry != null) {
                loggingEventsCLv2MslRequest.setMSLUserCredentialRegistry(mslUserCredentialRegistry);
                return loggingEventsCLv2MslRequest;
            }
            // With no registry for the profile, the request is still returned but no registry is
            // set on it.
            Log.v("nf_msl_utils", "MSLUserCredentialRegistry not found for profile %s, but request is marked as always deliver, use current credentials.", profileId);
            return loggingEventsCLv2MslRequest;
        }
        // The HTTPS fallback receives neither the extra headers nor the logging agent.
        return new LoggingEventsCLv2HttpsRequest(context, requestId, payload, listener);
    }
}
