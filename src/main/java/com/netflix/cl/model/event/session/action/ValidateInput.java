/*
 * An Action that stores an InputKind among four untyped values and adds all five to the Action
 * JSON under their field names.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.InputKind;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

// Client-logging model type, written from how the SDK builds and logs it.
public class ValidateInput extends Action {
    private final Object value1;
    /**
     * The only typed field; any InputKind constant or null can be stored.
     */
    private final InputKind inputKind;
    private final Object value3;
    private final Object value4;
    private final Object value5;

    public ValidateInput(Object value1, InputKind inputKind, Object value3, Object value4, Object value5) {
        // The superclass constructors run first, so the names read Session, Action, ValidateInput.
        addContextType("ValidateInput");
        this.value1 = value1;
        this.inputKind = inputKind;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    public Object getValue1() {
        return value1;
    }

    public InputKind getInputKind() {
        return inputKind;
    }

    public Object getValue3() {
        return value3;
    }

    public Object getValue4() {
        return value4;
    }

    public Object getValue5() {
        return value5;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The five keys go into the object Session returns, so "id" sits beside them once it has
        // been set.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "value1", value1);
        ExtCLUtils.addObjectToJson(json, "inputKind", inputKind);
        ExtCLUtils.addObjectToJson(json, "value3", value3);
        ExtCLUtils.addObjectToJson(json, "value4", value4);
        ExtCLUtils.addObjectToJson(json, "value5", value5);
        return json;
    }
}
