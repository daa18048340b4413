/*
 * Records a stored stat for client logging: a string, the StatItem it concerns, a profile guid and
 * a Long, all written into the base class's JSON with the StatItem nested.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class StatDbRecord extends Data {
    private final String value1;
    private final StatItem statItem;
    private final Object profileGuid;
    private final Long value4;

    public StatDbRecord(String value1, StatItem statItem, Object profileGuid, Long value4) {
        this.value1 = value1;
        this.statItem = statItem;
        this.profileGuid = profileGuid;
        this.value4 = value4;
    }

    public String getValue1() {
        return value1;
    }

    public StatItem getStatItem() {
        return statItem;
    }

    public Object getProfileGuid() {
        return profileGuid;
    }

    public Long getValue4() {
        return value4;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        // Because StatItem is a Data, toJsonValue calls its toJSONObject, so the item appears as a
        // nested object holding its own non-null keys.
        ExtCLUtils.addObjectToJson(json, "statItem", statItem);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        // value4 is a Long and is stored as a JSON number.
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        return json;
    }
}
