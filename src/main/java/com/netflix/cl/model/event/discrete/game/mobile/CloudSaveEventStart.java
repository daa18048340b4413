/*
 * Holds the opening record of a cloud-save operation as twelve values fixed at construction, and
 * writes them onto the base event JSON. The constructor tags it with "CloudSaveEventStart" and
 * stores the arguments as given. The getters return them, and toJSONObject adds each one under its
 * field name after the DiscreteEvent entries. Its requestType, dataSize, value5, actionType,
 * elementSize, slotName, blobKey, value10, gameSdkType and trackingInfo keys have the same names
 * as in CloudSaveEventEnd.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class CloudSaveEventStart extends DiscreteEvent {
    /**
     * Eleven of the twelve fields are Object, and only gameSdkType is typed. That leaves the
     * caller responsible for passing each value in the right position.
     */
    private final Object value1;
    private final Object value2;
    private final Object requestType;
    private final Object dataSize;
    private final Object value5;
    private final Object actionType;
    private final Object elementSize;
    private final Object slotName;
    private final Object blobKey;
    private final Object value10;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public CloudSaveEventStart(Object value1, Object value2, Object requestType, Object dataSize, Object value5, Object actionType, Object elementSize, Object slotName, Object blobKey, Object value10, GameSdkType gameSdkType, Object trackingInfo) {
        // The label is a literal, and it is set before the fields are assigned.
        addContextType("CloudSaveEventStart");
        this.value1 = value1;
        this.value2 = value2;
        this.requestType = requestType;
        this.dataSize = dataSize;
        this.value5 = value5;
        this.actionType = actionType;
        this.elementSize = elementSize;
        this.slotName = slotName;
        this.blobKey = blobKey;
        this.value10 = value10;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getValue1() {
        return value1;
    }

    public Object getValue2() {
        return value2;
    }

    public Object getRequestType() {
        return requestType;
    }

    public Object getDataSize() {
        return dataSize;
    }

    public Object getValue5() {
        return value5;
    }

    public Object getActionType() {
        return actionType;
    }

    public Object getElementSize() {
        return elementSize;
    }

    public Object getSlotName() {
        return slotName;
    }

    public Object getBlobKey() {
        return blobKey;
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

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The keys are added in declaration order onto the base object, which is returned. A
        // JSONException from the base or a helper is not caught here.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "dataSize", dataSize);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "actionType", actionType);
        ExtCLUtils.addObjectToJson(json, "elementSize", elementSize);
        ExtCLUtils.addObjectToJson(json, "slotName", slotName);
        ExtCLUtils.addObjectToJson(json, "blobKey", blobKey);
        ExtCLUtils.addObjectToJson(json, "value10", value10);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
