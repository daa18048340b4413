/*
 * Declares a contract, with no implementation here, whose methods take and return JSON objects,
 * byte arrays, strings, a user ID token, renewal user authentication data and MslResponse values.
 * diff, getMetric and putMetric are overloaded by parameter list. Many methods declare
 * MslException, MslErrorException, IOException or JSONException, so implementations may fail on
 * message, encoding or I/O errors.
 */
package com.netflix.msl.client;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface getSnapshot {
    com.netflix.android.org.json.JSONObject CompositeMetrics(String str, com.netflix.android.org.json.JSONObject jsonObj, List<Object> relatedMessages) throws MslException, MslErrorException, IOException, JSONException;

    void createMetrics();

    com.netflix.android.org.json.JSONObject diff(com.netflix.android.org.json.JSONObject jsonObj, List<Object> relatedMessages) throws MslException, MslErrorException, IOException, JSONException;

    com.netflix.msl.i.UserIdToken diff(String str);

    void getMetric(String str, String str2) throws MslException;

    byte[] getMetric(byte[] bArr) throws MslCryptoException, WidevineContextException;

    void getSnapshot();

    boolean set(String str, String str2);

    void getMetric();

    com.netflix.msl.RenewUserAuthenticationData CompositeMetricsCollectorBuilder();

    com.netflix.android.org.json.JSONObject isValid() throws JSONException;

    String Utilities() throws IOException, MslEncoderException;

    /**
     * This no-argument equals overloads rather than overrides Object.equals(Object), so equality
     * checks and collections never call it.
     */
    boolean equals();

    com.netflix.android.org.json.JSONObject putMetric(Long optional, Long optional2, byte[] bArr) throws JSONException;

    com.netflix.msl.client.e.MslResponse putMetric(byte[] bArr, Map<String, String> map, String str, com.netflix.msl.f.UserAuthenticationData userAuthData, List<Object> responseHeader) throws IOException, MslException, MslErrorException;

    com.netflix.msl.client.e.MslResponse diff(String str, byte[] bArr, Map<String, String> map, String str2, com.netflix.msl.f.UserAuthenticationData userAuthData, Boolean notification, Object caller, List<Object> relatedMessages, boolean b, boolean b2) throws IOException, MslException, MslErrorException;

}
