/*
 * Captures the start of a stat event as six final values and renders them onto the base event's
 * JSON, one key per field, each named after it. The constructor tags the context type and then
 * stores each argument as given, and the getters return the stored references.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class StatEventStarted extends DiscreteEvent {
    private final Object statItem;
    private final Object service;
    private final Object uniqueKey;
    private final Object value4;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The first four parameters are all Object, so the compiler cannot catch a swap among
     * statItem, service, uniqueKey and value4 at a call site.
     */
    public StatEventStarted(Object statItem, Object service, Object uniqueKey, Object value4, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("StatEventStarted");
        this.statItem = statItem;
        this.service = service;
        this.uniqueKey = uniqueKey;
        this.value4 = value4;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getStatItem() {
        return statItem;
    }

    public Object getService() {
        return service;
    }

    public Object getUniqueKey() {
        return uniqueKey;
    }

    public Object getValue4() {
        return value4;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Base JSON first, then the six keys in field order.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "statItem", statItem);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
