/*
 * Records the start of a game-facing API call as four values and writes them onto the base event
 * JSON. The constructor tags it with the context type "game.mobile.ApiStartMobile", a
 * package-style label unlike the plain class-name labels of the sibling events in this package.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Start of a game-facing API call: which call, its id, the SDK flavour and when it started. */
public class ApiStartMobile extends DiscreteEvent {
    /**
     * The class has no getters, so these four values reach callers only through toJSONObject.
     */
    private final String apiName;
    private final String callId;
    private final GameSdkType sdkType;
    private final Long startTime;

    public ApiStartMobile(String apiName, String callId, GameSdkType sdkType, Long startTime) {
        addContextType("game.mobile.ApiStartMobile");
        this.apiName = apiName;
        this.callId = callId;
        this.sdkType = sdkType;
        this.startTime = startTime;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The two String fields go through addStringToJson and the other two go through
        // addObjectToJson, each under a key that matches its field name.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "apiName", apiName);
        ExtCLUtils.addStringToJson(json, "callId", callId);
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType);
        ExtCLUtils.addObjectToJson(json, "startTime", startTime);
        return json;
    }
}
