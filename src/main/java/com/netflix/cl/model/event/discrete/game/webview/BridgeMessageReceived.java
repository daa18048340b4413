/*
 * Records a received bridge message with nine final fields: messageId, value2, a
 * BridgeMessageDirection, session and screen references, gamePlaySessionId, the GameSdkType and
 * two tracking values. The constructor tags the context type and stores the arguments as given,
 * and toJSONObject adds every field to the base event's JSON under a key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class BridgeMessageReceived extends DiscreteEvent {
    private final Object messageId;
    private final Object value2;
    private final BridgeMessageDirection bridgeMessageDirection;
    private final Object sessionRef;
    private final Object screenName;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    /**
     * Two tracking fields coexist: this untyped one is logged as trackingInfo, while the
     * TrackingInfo-typed field below is logged as baseInfo, so the type does not decide the key.
     */
    private final Object trackingInfo;
    private final TrackingInfo baseInfo;

    /**
     * Same parameter types and order as BridgeMessageSent, but the second value is logged here as
     * value2, while BridgeMessageSent logs it as bridgeMessage.
     */
    public BridgeMessageReceived(Object messageId, Object value2, BridgeMessageDirection bridgeMessageDirection, Object sessionRef, Object screenName, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo, TrackingInfo baseInfo) {
        addContextType("BridgeMessageReceived");
        this.messageId = messageId;
        this.value2 = value2;
        this.bridgeMessageDirection = bridgeMessageDirection;
        this.sessionRef = sessionRef;
        this.screenName = screenName;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
        this.baseInfo = baseInfo;
    }

    public Object getMessageId() {
        return messageId;
    }

    public Object getValue2() {
        return value2;
    }

    public BridgeMessageDirection getBridgeMessageDirection() {
        return bridgeMessageDirection;
    }

    public Object getSessionRef() {
        return sessionRef;
    }

    public Object getScreenName() {
        return screenName;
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

    public TrackingInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Base JSON first, then the nine keys in field order.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "messageId", messageId);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "bridgeMessageDirection", bridgeMessageDirection);
        ExtCLUtils.addObjectToJson(json, "sessionRef", sessionRef);
        ExtCLUtils.addObjectToJson(json, "screenName", screenName);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        ExtCLUtils.addObjectToJson(json, "baseInfo", baseInfo);
        return json;
    }
}
