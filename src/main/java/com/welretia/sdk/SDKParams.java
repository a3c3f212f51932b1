package com.welretia.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The channel's configuration, key to string value. An absent key reads as "", never null.
 */
public class SDKParams {

    private final Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = new HashMap<>(params);
    }

    public String getString(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return "true".equals(params.get(key));
    }
}
