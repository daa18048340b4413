/*
 * Holds the same single keyVersion entry as KeyVersionParams; this map is used when the appboot
 * URI comes from the network provider instead.
 */
package com.netflix.msl.client.e;

import java.util.HashMap;

@SuppressWarnings("serial")
class KeyVersionParamsAlt extends HashMap<String, String>
{
    final AppBootClient owner;
    final int keyVersion;

    KeyVersionParamsAlt(AppBootClient appBootClient, int keyVersion)
    {
        super();
        owner = appBootClient;
        this.keyVersion = keyVersion;

        put("keyVersion", Integer.toString(keyVersion));
    }
}
