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
    private final Object value6;

    public StatEventStarted(Object statItem, Object service, Object uniqueKey, Object value4, GameSdkType gameSdkType, Object value6) {
        addContextType("StatEventStarted");
        this.statItem = statItem;
        this.service = service;
        this.uniqueKey = uniqueKey;
        this.value4 = value4;
        this.gameSdkType = gameSdkType;
        this.value6 = value6;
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

    public Object getValue6() {
        return value6;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "statItem", statItem);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addObjectToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        return json;
    }
}
