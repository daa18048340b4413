package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class GetDeepLinkContextStart extends DiscreteEvent {
    private final Object includeMetadata;
    private final Object url;
    private final Object requestId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object value6;

    public GetDeepLinkContextStart(Object includeMetadata, Object url, Object requestId, Object gamePlaySessionId, GameSdkType gameSdkType, Object value6) {
        addContextType("GetDeepLinkContextStart");
        this.includeMetadata = includeMetadata;
        this.url = url;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.value6 = value6;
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

    public Object getValue6() {
        return value6;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "includeMetadata", includeMetadata);
        ExtCLUtils.addObjectToJson(json, "url", url);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        return json;
    }
}
