package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** Something with a start and an end; the logger gives it an id when it starts. */
public class Session extends Event {
    private Long id;

    public Session() {
        addContextType("Session");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        if (id != null) {
            json.put("id", id.longValue());
        }
        return json;
    }
}
