/*
 * Records the start of a deep-link context lookup as a discrete client-logging event. It holds the
 * include-metadata value, the URL, and the request, play-session, SDK-type and tracking
 * identifiers. The constructor tags the context type and keeps the six arguments as passed.
 * toJSONObject appends them to the base event's JSON under keys equal to the field names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GetDeepLinkContextStart extends DiscreteEvent {
    /**
     * includeMetadata is typed Object, not Boolean, so any value passes through to the JSON
     * unchanged.
     */
    private final Object includeMetadata;
    private final Object url;
    private final Object requestId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Five of the six parameters are Object and only gameSdkType is checked by type, so the
     * argument order must follow the declaration.
     */
    public GetDeepLinkContextStart(Object includeMetadata, Object url, Object requestId, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("GetDeepLinkContextStart");
        this.includeMetadata = includeMetadata;
        this.url = url;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getIncludeMetadata() {
        return includeMetadata;
    }

    public Object getUrl() {
        return url;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getGamePlaySessionId() {
        return gamePlaySessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // requestId and gamePlaySessionId are written under the same keys that
        // GetDeepLinkContextEnd uses.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "includeMetadata", includeMetadata);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
