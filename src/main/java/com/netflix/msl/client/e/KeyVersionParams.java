/*
 * Single-entry map of query parameters, holding the boot key version as decimal text, which the
 * appboot URL builder appends when that version is nonzero.
 */
package com.netflix.msl.client.e;

import java.util.HashMap;

@SuppressWarnings("serial")
class KeyVersionParams extends HashMap<String, String>
{
    final AppBootClient owner;
    final int keyVersion;

    KeyVersionParams(AppBootClient appBootClient, int keyVersion)
    {
        super();
        owner = appBootClient;
        this.keyVersion = keyVersion;

        put("keyVersion", Integer.toString(keyVersion));
    }
}
