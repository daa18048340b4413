/*
 * A Data record for a cloud-save entry: a String, a Double, a SlotStatus and three untyped values
 * named version, metadata and checksum. The constructor stores each in a final field, and
 * toJSONObject adds each to the Data JSON under its field name.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class CloudSaveDbRecord extends Data {
    private final String value1;
    /**
     * A boxed Double, so null is possible as well as a number.
     */
    private final Double value2;
    private final SlotStatus value3;
    private final Object version;
    private final Object metadata;
    private final Object checksum;

    /**
     * No context type name is added, unlike the event types, since this is Data rather than an
     * Event.
     */
    public CloudSaveDbRecord(String value1, Double value2, SlotStatus value3, Object version, Object metadata, Object checksum) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.version = version;
        this.metadata = metadata;
        this.checksum = checksum;
    }

    public String getValue1() {
        return value1;
    }

    public Double getValue2() {
        return value2;
    }

    public SlotStatus getValue3() {
        return value3;
    }

    public Object getVersion() {
        return version;
    }

    public Object getMetadata() {
        return metadata;
    }

    public Object getChecksum() {
        return checksum;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Each of the six fields goes through ExtCLUtils.addObjectToJson, which decides how its
        // value, including the SlotStatus, is written.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "value2", value2);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "version", version);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "checksum", checksum);
        return json;
    }
}
