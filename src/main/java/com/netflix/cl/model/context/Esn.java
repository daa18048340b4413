package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class Esn extends CLContext {
    private final Object esn;

    public Esn(Object esn) {
        addContextType("Esn");
        this.esn = esn;
    }

    public Object getEsn() {
        return esn;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "esn", esn);
        return json;
    }
}
