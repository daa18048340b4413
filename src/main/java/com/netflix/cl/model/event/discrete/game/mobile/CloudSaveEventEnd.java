/*
 * Holds the closing record of a cloud-save operation as eighteen values fixed at construction, and
 * writes them onto the base event JSON. The constructor tags the event with "CloudSaveEventEnd"
 * and stores each argument unchecked. The getters return those references. toJSONObject adds one
 * key per field, named after the field, in declaration order. Several key names (requestType,
 * dataSize, actionType, slotName, blobKey and others) also appear in CloudSaveEventStart, so a
 * start and an end record carry those values under the same keys.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class CloudSaveEventEnd extends DiscreteEvent {
    /**
     * Fourteen of the eighteen fields are plain Object. Only value11 (Long), value12 and value14
     * (String) and gameSdkType are typed, so most mistakes in argument order compile without
     * complaint.
     */
    private final Object causeException;
    private final Object thrownException;
    private final Object requestType;
    private final Object dataSize;
    private final Object value5;
    private final Object actionType;
    private final Object elementSize;
    private final Object slotName;
    private final Object jsonErrors;
    private final Object value10;
    private final Long value11;
    private final String value12;
    private final Object blobKey;
    private final String value14;
    private final Object value15;
    private final Object value16;
    private final GameSdkType gameSdkType;
    private final Object trackingInfo;

    public CloudSaveEventEnd(Object causeException, Object thrownException, Object requestType, Object dataSize, Object value5, Object actionType, Object elementSize, Object slotName, Object jsonErrors, Object value10, Long value11, String value12, Object blobKey, String value14, Object value15, Object value16, GameSdkType gameSdkType, Object trackingInfo) {
        // The constructor takes eighteen positional arguments in the same order as the fields. It
        // does no validation, so a null or mis-ordered argument is stored and later logged exactly
        // as given.
        addContextType("CloudSaveEventEnd");
        // causeException and thrownException are kept as whatever objects the caller passes.
        // Nothing here unwraps, stringifies or relates them; that is left to the JSON helper.
        this.causeException = causeException;
        this.thrownException = thrownException;
        this.requestType = requestType;
        this.dataSize = dataSize;
        this.value5 = value5;
        this.actionType = actionType;
        this.elementSize = elementSize;
        this.slotName = slotName;
        this.jsonErrors = jsonErrors;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.blobKey = blobKey;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    public Object getCauseException() {
        return causeException;
    }

    public Object getThrownException() {
        return thrownException;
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

    public Object getJsonErrors() {
        return jsonErrors;
    }

    public Object getValue10() {
        return value10;
    }

    public Long getValue11() {
        return value11;
    }

    public String getValue12() {
        return value12;
    }

    public Object getBlobKey() {
        return blobKey;
    }

    public String getValue14() {
        return value14;
    }

    public Object getValue15() {
        return value15;
    }

    public Object getValue16() {
        return value16;
    }

    public GameSdkType getGameSdkType() {
        return gameSdkType;
    }

    public Object getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // DiscreteEvent's entries come first, then the eighteen keys below, each one matching its
        // field name. The String fields value12 and value14 also go through addObjectToJson here,
        // not addStringToJson. For example, value11 = 1024L is passed to the helper under the key
        // "value11".
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "causeException", causeException);
        ExtCLUtils.addObjectToJson(json, "thrownException", thrownException);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addObjectToJson(json, "dataSize", dataSize);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        ExtCLUtils.addObjectToJson(json, "actionType", actionType);
        ExtCLUtils.addObjectToJson(json, "elementSize", elementSize);
        ExtCLUtils.addObjectToJson(json, "slotName", slotName);
        ExtCLUtils.addObjectToJson(json, "jsonErrors", jsonErrors);
        ExtCLUtils.addObjectToJson(json, "value10", value10);
        ExtCLUtils.addObjectToJson(json, "value11", value11);
        ExtCLUtils.addObjectToJson(json, "value12", value12);
        ExtCLUtils.addObjectToJson(json, "blobKey", blobKey);
        ExtCLUtils.addObjectToJson(json, "value14", value14);
        ExtCLUtils.addObjectToJson(json, "value15", value15);
        ExtCLUtils.addObjectToJson(json, "value16", value16);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
