/*
 * Captures the completion of a stat event as twelve final values, set in one constructor call and
 * read back through plain getters. The constructor tags the event with its context type before
 * storing the arguments unchanged, and toJSONObject layers the twelve fields over the base event's
 * JSON, each under a key that matches its field name. Nothing here validates or transforms the
 * values; whatever the caller passes, null included, is what gets handed to the JSON helper.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class StatEventCompleted extends DiscreteEvent {
    private final Object statItem;
    private final Object statsService;
    private final Object requestId;
    private final Object value4;
    /**
     * Boxed Long, so null is allowed; unboxing the result of getValue5 into a primitive throws a
     * NullPointerException when it is null.
     */
    private final Long value5;
    /**
     * The only String field; constructor arguments are positional, so swapping two neighbouring
     * Object parameters compiles silently and puts the values under the wrong logged keys.
     */
    private final String value6;
    private final Object playerGuid;
    private final Object value8;
    private final Object value9;
    private final Object value10;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The twelve positional arguments map one to one onto the fields in declaration order; the
     * context type is added first.
     */
    public StatEventCompleted(Object statItem, Object statsService, Object requestId, Object value4, Long value5, String value6, Object playerGuid, Object value8, Object value9, Object value10, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("StatEventCompleted");
        this.statItem = statItem;
        this.statsService = statsService;
        this.requestId = requestId;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.playerGuid = playerGuid;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getStatItem() {
        return statItem;
    }

    public Object getStatsService() {
        return statsService;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public Object getPlayerGuid() {
        return playerGuid;
    }

    public Object getValue8() {
        return value8;
    }

    public Object getValue9() {
        return value9;
    }

    public Object getValue10() {
        return value10;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Fields are added after super.toJSONObject() in declaration order; keeping each key string
     * equal to its field name is what ties the logged JSON to this class.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "statItem", statItem);
        ExtCLUtils.addObjectToJson(json, "statsService", statsService);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "playerGuid", playerGuid);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        ExtCLUtils.addObjectToJson(json, "value10", value10);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
