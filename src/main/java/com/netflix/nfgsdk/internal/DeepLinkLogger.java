/*
 * Rebuilds an intent's data URI with a source query parameter added and records it as a context on
 * Logger.INSTANCE, together with the shared uuid when there is one. log calls DeepLinkData.parse
 * and uses its source if present. Otherwise it falls back to the first "source" query value of the
 * URI, and appendSource joins the value to the text.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import java.util.List;

/**
 * This class is a utility to generate strings for a deep link calling application.
 */
public final class DeepLinkLogger {
    private static final String TAG = "nf_nfgSdk_deep_link";

    /**
     * Appends a source parameter to a string builder.
     */
    private static void appendSource(StringBuilder builder, Uri uri, String source) {
        if (StringUtils.isNotEmpty(source)) {
            if (uri != null) {
                if (StringUtils.isEmpty(uri.getQuery())) {
                    builder.append("?");
                }
                else {
                    builder.append("&");
                }
            }
            builder.append("source=").append(source);
        }
    }

    /**
     * Returns null for a null URI or when the lookup throws, so callers must null-check the
     * result. Android's Uri.getQueryParameters throws for non-hierarchical URIs.
     */
    private static List<String> getSourceParameter(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameters("source");
        } catch (Throwable e) {
            Log.error(TAG, e, "error retrieving source from deeplink uri");
        }
        return null;
    }

    /**
     * Logs the deep link parameter and simple deep link string of an intent.
     * @param intent is the intent potentially containing a deep link uri. may be null.
     */
    public static void log(Intent intent) {
        if (intent == null) {
            return;
        }
        DeepLinkData deepLinkData = DeepLinkData.parse(intent);

        Uri uri = intent.getData();

        StringBuilder builder;
        if (uri != null) {
            builder = new StringBuilder(String.valueOf(uri));
        } else {
            builder = new StringBuilder();
        }

        if (deepLinkData != null && StringUtils.isNotEmpty(deepLinkData.source)) {
            appendSource(builder, uri, deepLinkData.source);
        } else {
            List<String> sourceParam = getSourceParameter(uri);
            if(sourceParam != null && sourceParam.size() > 0) {
                appendSource(builder, uri, sourceParam.get(0));
            }
        }

        String uriString = builder.toString();
        // With no URI and no source the string is empty and no DeepLinkInput is added. The shared
        // context below is still added when parse succeeded.
        if (StringUtils.isNotEmpty(uriString)) {
            Log.info(TAG, "deeplink logging %s", uriString);
            Logger.INSTANCE.addContext(new DeepLinkInput(false, uriString, 1.0));
        }
        if (deepLinkData != null) {
            Logger.INSTANCE.addContext(new DeepLinkSharedContext(deepLinkData.uuid));
        }
    }
}
