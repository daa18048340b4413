package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class FetchPlayerAutoGenHandlesEnd extends DiscreteEvent {
    /**
     * The fields mix Object with boxed Boolean, Long and String. The boxed ones can hold null, so
     * unboxing getValue2, getValue4, getValue5 or getValue8 into a primitive throws
     * NullPointerException on a null.
     */
    private final Object value1;
    private final Boolean value2;
    private final Object value3;
    private final Boolean value4;
    private final Long value5;
    private final String value6;
    private final String value7;
    private final Long value8;
    private final Object requestId;
    private final Object sessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Arguments are positional, and several share a type: two Boolean, two Long, two String and
     * many Object. A swapped pair of the same type still compiles, so callers must follow the
     * declared order.
     */
    public FetchPlayerAutoGenHandlesEnd(Object value1, Boolean value2, Object value3, Boolean value4, Long value5, String value6, String value7, Long value8, Object requestId, Object sessionId, GameSdkType gameSdkType, Object trackingInfo) {
        // The context type is a string literal, so renaming the class leaves the logged context
        // type unchanged.
        addContextType("FetchPlayerAutoGenHandlesEnd");
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Boolean getValue2() {
        return value2;
    }

    public Object getValue3() {
        return value3;
    }

    public Boolean getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public String getValue6() {
        return value6;
    }

    public String getValue7() {
        return value7;
    }

    public Long getValue8() {
        return value8;
    }

    public Object getRequestId() {
        return requestId;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starting from the base class's JSON puts the base entries first, and each field below is
        // added to that same object.
        JSONObject json = super.toJSONObject();
        // Each key literal matches its field name, but renaming a field does not rename its key.
        // If any call throws JSONException, the method ends without returning a partial object.
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "value8", value8);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
