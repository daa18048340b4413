/*
 * Stores four values for one discrete logging event and emits them as JSON. The constructor tags
 * the event as "SummarizeCloudSaveDB" and keeps each argument. toJSONObject appends the fields to
 * the superclass JSON under keys matching the field names.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SummarizeCloudSaveDB extends DiscreteEvent {
    private final Object slots;
    private final Object value2;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * slots, value2 and trackingInfo are typed Object and are stored without checks. Only
     * gameSdkType has a specific type.
     */
    public SummarizeCloudSaveDB(Object slots, Object value2, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SummarizeCloudSaveDB");
        this.slots = slots;
        this.value2 = value2;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getSlots() {
        return slots;
    }

    public Object getValue2() {
        return value2;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base JSON is built first, and four entries are then added to it in field order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "slots", slots);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
