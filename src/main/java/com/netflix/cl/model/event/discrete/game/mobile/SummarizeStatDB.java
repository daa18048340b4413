/*
 * Carries statDbRecords, an untyped value2, a GameSdkType and tracking info as four final fields
 * set in the constructor, and serializes them by adding each one to the base event's JSON under a
 * key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class SummarizeStatDB extends DiscreteEvent {
    private final Object statDbRecords;
    private final Object value2;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * No copying or checks: statDbRecords keeps the very reference the caller passed, so if that
     * object is mutable, later changes made through it are seen by getStatDbRecords and
     * toJSONObject.
     */
    public SummarizeStatDB(Object statDbRecords, Object value2, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("SummarizeStatDB");
        this.statDbRecords = statDbRecords;
        this.value2 = value2;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getStatDbRecords() {
        return statDbRecords;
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
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "statDbRecords", statDbRecords);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
