/*
 * Carries five values for a discrete event tagged "PlayerAccessGuestTransfer". It stores them
 * unchanged at construction and writes each one under its own key on top of the JSON produced by
 * DiscreteEvent. Apart from gameSdkType, every field is typed Object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class PlayerAccessGuestTransfer extends DiscreteEvent {
    private final Object transferType;
    private final Object transferId;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * The context type is registered before the fields are set. Each parameter goes straight into
     * its final field, so the references given here are the ones later serialized.
     */
    public PlayerAccessGuestTransfer(Object transferType, Object transferId, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("PlayerAccessGuestTransfer");
        this.transferType = transferType;
        this.transferId = transferId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getTransferType() {
        return transferType;
    }

    public Object getTransferId() {
        return transferId;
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
     * Appends the five fields in declaration order after the parent's entries. The literal keys
     * "gamePlaySessionId", "gameSdkType" and "trackingInfo" also appear in the other
     * guest-transfer events, so keep them in step when renaming.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "transferId", transferId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
