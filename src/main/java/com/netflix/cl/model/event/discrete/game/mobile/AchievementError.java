/*
 * Records thirteen values for one discrete logging error event and converts them to JSON. The
 * constructor registers the context type "AchievementError" and then assigns each argument to a
 * final field. toJSONObject takes the superclass JSON and appends every field under a key spelled
 * like the field. The error-specific data travels in errorType and errorDetails next to the
 * untyped values, and all of it is emitted in declaration order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class AchievementError extends DiscreteEvent {
    private final Object type1;
    /**
     * value2, value5 and value6 are boxed Longs and value3 is a String, so each can be null, and
     * unboxing a null Long throws NullPointerException.
     */
    private final Long value2;
    private final String value3;
    private final Object value4;
    /**
     * value5 and value6 are adjacent Long parameters, so passing them in swapped order compiles
     * and silently exchanges the two logged values.
     */
    private final Long value5;
    private final Long value6;
    private final Object value7;
    private final ErrorType errorType;
    private final Object action;
    /**
     * errorDetails is stored as the reference passed in and is serialized under the key
     * "errorDetails".
     */
    private final ErrorDetails errorDetails;
    private final Object gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    /**
     * Thirteen positional parameters, six of them typed Object. The context type is added before
     * any field is assigned, and no argument is validated.
     */
    public AchievementError(Object type1, Long value2, String value3, Object value4, Long value5, Long value6, Object value7, ErrorType errorType, Object action, ErrorDetails errorDetails, Object gamePlaySessionId, GameSdkType gameSdkType, Object trackingInfo) {
        addContextType("AchievementError");
        this.type1 = type1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.errorType = errorType;
        this.action = action;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getType1() {
        return type1;
    }

    public Long getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public Long getValue5() {
        return value5;
    }

    public Long getValue6() {
        return value6;
    }

    public Object getValue7() {
        return value7;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Object getAction() {
        return action;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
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

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The thirteen entries are added to the superclass JSON in field order. The literal keys
        // define the logged names, so renaming a field does not change the JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "type1", type1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "value6", value6);
        ExtCLUtils.addObjectToJson(json, "value7", value7);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
