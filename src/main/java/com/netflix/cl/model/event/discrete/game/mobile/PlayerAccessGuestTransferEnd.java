/*
 * Holds thirteen values of the discrete event tagged "PlayerAccessGuestTransferEnd" and serializes
 * them into the JSON built by DiscreteEvent. The constructor stores every argument in a final
 * field without checks. The getters return those fields directly, and toJSONObject writes one key
 * per field through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerAccessGuestTransferEnd extends DiscreteEvent {
    /**
     * fromProfileId and toProfileId are both typed Object, so the compiler cannot tell them apart.
     * Passing them in the wrong order goes unnoticed.
     */
    private final Object fromProfileId;
    private final Object toProfileId;
    private final Object transferType;
    private final Object value4;
    /**
     * Boxed Boolean, so it can be true, false or null. Which of these reaches the JSON depends on
     * ExtCLUtils.addObjectToJson.
     */
    private final Boolean value5;
    private final Long value6;
    private final String value7;
    private final String value8;
    private final Long value9;
    private final String value10;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The thirteen positional parameters mix Object, Boolean, Long and String. value6 and value9
     * are both Long, and value7, value8 and value10 are all String, so swapping two of the same
     * type compiles silently and only shows up as wrong keys in the logged JSON.
     */
    public PlayerAccessGuestTransferEnd(Object fromProfileId, Object toProfileId, Object transferType, Object value4, Boolean value5, Long value6, String value7, String value8, Long value9, String value10, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PlayerAccessGuestTransferEnd");
        this.fromProfileId = fromProfileId;
        this.toProfileId = toProfileId;
        this.transferType = transferType;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getFromProfileId() {
        return fromProfileId;
    }

    public Object getToProfileId() {
        return toProfileId;
    }

    public Object getTransferType() {
        return transferType;
    }

    public Object getValue4() {
        return value4;
    }

    public Boolean getValue5() {
        return value5;
    }

    public Long getValue6() {
        return value6;
    }

    public String getValue7() {
        return value7;
    }

    public String getValue8() {
        return value8;
    }

    public Long getValue9() {
        return value9;
    }

    public String getValue10() {
        return value10;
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

    /**
     * Starts from super.toJSONObject() and appends all thirteen keys in field order. For example,
     * value9 is written under "value9" whatever value the caller passed in that position.
     * JSONException from the parent or from the helper is not caught.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "fromProfileId", fromProfileId);
        ExtCLUtils.addObjectToJson(json, "toProfileId", toProfileId);
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "value9", value9);
        ExtCLUtils.addObjectToJson(json, "value10", value10);
        // These last three entries use the same key names as PlayerAccessGuestTransfer and
        // PlayerAccessGuestTransferError.
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
