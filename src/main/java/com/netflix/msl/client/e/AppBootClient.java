package com.netflix.msl.client.e;

import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.DecodeCursor;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.mediaclient.reflect.MethodCache;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.client.BootKeySelector;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.TrustStore;
import com.netflix.msl.client.bootkeys.BootKey;
import com.netflix.msl.client.bootkeys.MslBootKeys;
import com.netflix.msl.client.cleanup.RequestReleaser;
import com.netflix.msl.client.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Makes the initial call to appboot.
 */
public final class AppBootClient extends MslClientComponent {
    private static int counterNext = 1;
    private static int opCounter = 0;
    private static char charKeyD = 27258;
    private static int counter = 0;
    private static int opCounterNext = 1;
    private static char charKeyC = 10624;
    private static char charKeyB = 14036;
    private static char charKeyA = 12293;

    /**
     * Chooses between the primary and the fallback boot key.
     */
    private final BootKeySelector keyCache;

    /**
     * Create a new app boot helper.
     *
     * @param context MSL client context.
     */
    public AppBootClient(final ClientContext context) {
        super(context);
        final MslBootKeys keys = context.getConfiguration().getAppBootConfig().getMslBootKeys();
        final BootKey.KeyType ffKeys = (keys.getFallbackKey() != null) ? keys.getFallbackKey().getKeyType() : null;
        keyCache = new BootKeySelector(keys.getPrimaryKey().getKeyType(), ffKeys);
    }

    /**
     * Return the app boot response.
     *
     * If the call fails and a fallback boot key is configured, the failure is
     * logged and the call is retried once. Without a fallback boot key the
     * failure is recorded and rethrown.
     *
     * @param appBootUrl the base URL the appboot path is appended to.
     * @param data the input data of the appboot call.
     * @param networkRequestResponseList Container for collecting request and response entries
     * @return the app boot response.
     * @throws MslException if a MSL error occurs.
     * @throws MslErrorException if an MSL error is encoded in the response.
     * @throws IOException if there is a problem parsing or writing the app boot data.
     * @throws JSONException if there is a problem parsing or writing the app boot data.
     */
    public final JSONObject getAppBoot(final String appBootUrl, final JSONObject data, final List<Object> networkRequestResponseList)
            throws MslException, MslErrorException, IOException, JSONException {
        int zero = 2 % 2;
        final int step = counter + 105;
        counterNext = step % 128;
        int parity = step % 2;
        try {
            return fetchAppBoot(appBootUrl, data, networkRequestResponseList);
        } catch (final Throwable t1) {
            final boolean online = context.getPlatform().getNetworkProvider().isConnectedOrConnecting();
            keyCache.recordFailure(new BootKeySelector.Failure(t1, online));
            // If we did not have fallback keys, then nothing more to try.
            final MslBootKeys keys = context.getConfiguration().getAppBootConfig().getMslBootKeys();
            if (keys.getFallbackKey() == null) {
                keys.getPrimaryKey().getKeyType();
                throw t1;
            }

            // Otherwise log the failure and retry once.
            logFailure(t1, appBootUrl);
            final int retryStep = counter + 83;
            counterNext = retryStep % 128;
            final int retryParity = retryStep % 2;
            try {
                if (retryParity == 0) {
                    fetchAppBoot(appBootUrl, data, networkRequestResponseList);
                    throw null;
                }
                return fetchAppBoot(appBootUrl, data, networkRequestResponseList);
            } catch (final Throwable t2) {
                final boolean isOnline = context.getPlatform().getNetworkProvider().isConnectedOrConnecting();
                new BootKeySelector.Failure(t2, isOnline);
                throw t2;
            }
        }
    }

    /**
     * Return the app boot response.
     *
     * Any failure is recorded. If a fallback boot key is configured, the
     * failure is logged and the call is retried once; otherwise it is
     * rethrown.
     *
     * @param data the input data of the appboot call.
     * @param networkRequestResponseList Container for collecting request and response entries
     * @return the app boot response.
     * @throws MslException if a MSL error occurs.
     * @throws MslErrorException if an MSL error is encoded in the response.
     * @throws IOException if there is a problem parsing or writing the app boot data.
     * @throws JSONException if there is a problem parsing or writing the app boot data.
     */
    public final JSONObject getAppBoot(final JSONObject data, final List<Object> networkRequestResponseList)
            throws MslException, MslErrorException, IOException, JSONException {
        int zero = 2 % 2;
        final int step = counterNext + 49;
        counter = step % 128;
        final int parity = step % 2;
        try {
            if (parity != 0) {
                postAppBoot(data, networkRequestResponseList);
                throw null;
            }
            return postAppBoot(data, networkRequestResponseList);
        } catch (final Throwable t) {
            final boolean isOnline = context.getPlatform().getNetworkProvider().isConnectedOrConnecting();
            keyCache.recordFailure(new BootKeySelector.Failure(t, isOnline));
            // If we did not have fallback keys, then nothing more to try.
            final MslBootKeys keys = context.getConfiguration().getAppBootConfig().getMslBootKeys();
            if (keys.getFallbackKey() == null) {
                keys.getPrimaryKey().getKeyType();
                throw t;
            }

            // Otherwise log the failure and retry once.
            logFailure(t, null);
            final int retryStep = counterNext + 107;
            counter = retryStep % 128;
            int retryParity = retryStep % 2;
            try {
                return postAppBoot(data, networkRequestResponseList);
            } catch (final Throwable e) {
                final boolean isOnlineAfterRetry = context.getPlatform().getNetworkProvider().isConnectedOrConnecting();
                new BootKeySelector.Failure(e, isOnlineAfterRetry);
                throw e;
            }
        }
    }

    /**
     * Return the boot key to use, looked up through {@link #invokeReflective}.
     *
     * @return the fallback key while the selector asks for it, else the primary key.
     */
    private BootKey getKeyHolder()
    {
        Object[] args = {this};
        final int firstSeed = MslMasterTokenException.diff();
        final int secondSeed = MslMasterTokenException.diff();
        return (BootKey) invokeReflective(MslMasterTokenException.diff(), 382684657, MslMasterTokenException.diff(),
                -382684656, firstSeed, args, secondSeed);
    }

    /**
     * Return the appboot URI to use, looked up through {@link #invokeReflective}.
     *
     * @return the appboot URI.
     */
    private URL getAppbootUrl() {
        Object[] args = {this};
        final int firstSeed = MslMasterTokenException.diff();
        final int secondSeed = MslMasterTokenException.diff();
        return (URL) invokeReflective(MslMasterTokenException.diff(), 808249826, MslMasterTokenException.diff(),
                -808249826, firstSeed, args, secondSeed);
    }

    /**
     * Return the appboot URI of the network provider for the client in {@code args[0]}.
     *
     * @param args holds the client.
     * @return the appboot URI.
     */
    private static Object resolveAppbootUrl(Object[] args) {
        AppBootClient client = (AppBootClient) args[0];
        int zero = 2 % 2;
        final int step = counter + 81;
        counterNext = step % 128;
        int parity = step % 2;
        final String esnPrefix = client.context.getConfiguration().getESNPrefix();
        final ClientContext clientContext = client.context;
        final URL appbootUri = clientContext.getPlatform().getNetworkProvider().getAppbootUri(esnPrefix);

        // If the boot key has a version, add it to the appboot URL.
        final int keyVersion = client.getKeyHolder().getKeyVersion();
        if (keyVersion != 0) {
            final Map<String, String> params = new KeyVersionParamsAlt(client, keyVersion);
            final URL url;
            try {
                url = appendParams(appbootUri, params);
            } catch (final MalformedURLException e) {
                throw new IllegalStateException("Unable to create URL", e);
            }
            final int nextStep = counter + 33;
            counterNext = nextStep % 128;
            int nextParity = nextStep % 2;
            return url;
        }

        return appbootUri;
    }

    /**
     * Build the appboot url with the given base URL
     *
     * @param baseUrl Base endpoint for building the query url
     * @return the appboot URL.
     */
    private URL buildAppbootUrl(String baseUrl) {
        int zero = 2 % 2;
        // First construct the URL using the base
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl).append("/appboot/").append(context.getConfiguration().getESNPrefix());
        final URL appbootUri;
        try {
            appbootUri = new URL(builder.toString());
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Unable to create URL", e);
        }
        final int next = counterNext;
        final int firstStep = next + 57;
        counter = firstStep % 128;
        int firstParity = firstStep % 2;
        final int secondStep = next + 67;
        counter = secondStep % 128;
        int secondParity = secondStep % 2;

        // If the boot key has a version, add it to the appboot URL.
        final BootKey keyHolder = getKeyHolder();
        final int keyVersion = keyHolder.getKeyVersion();
        if (keyVersion != 0) {
            final Map<String, String> params = new KeyVersionParams(this, keyVersion);
            try {
                return appendParams(appbootUri, params);
            } catch (final MalformedURLException e) {
                throw new IllegalStateException("Unable to create URL", e);
            }
        }

        return appbootUri;
    }

    /**
     * Build the request body for the appboot call
     *
     * @param trustStoreHash msltruststore hash, may be null
     * @param ssltruststoreHash ssl truststore hash, may be null
     * @param eccPublicKey challenge data, may be null
     * @return JSON payload
     * @throws JSONException if the payload cannot be built
     */
    public static JSONObject buildRequestBody(final Long trustStoreHash, final Long ssltruststoreHash, final byte[] eccPublicKey) throws JSONException
    {
        int zero = 2 % 2;
        JSONObject payload = new JSONObject();

        JSONObject trustStore = new JSONObject();
        if (trustStoreHash != null)
        {
            trustStore.put("hash", trustStoreHash.longValue());
        }
        payload.put("msltruststore", trustStore);

        JSONObject sslTrustStore = new JSONObject();
        if (ssltruststoreHash != null)
        {
            final int step = counterNext + 55;
            counter = step % 128;
            if (step % 2 != 0) {
                sslTrustStore.put("hash", ssltruststoreHash.longValue());
                int trap = 66 / 0;
            } else {
                sslTrustStore.put("hash", ssltruststoreHash.longValue());
            }
        }
        payload.put("ssltruststore", sslTrustStore);

        payload.put("retrystrategy", 1L);
        if (eccPublicKey != null) {
            JSONObject challenge = new JSONObject();
            challenge.put("challenge", com.netflix.msl.j.Base64Util.encode(eccPublicKey));
            final int length = ExpandableListView.getPackedPositionChild(0L) + 10;
            final Object[] result = new Object[1];
            unscrambleString("\uce74\u9ff5\u7c80\u3444\ueb02\u99b9\u8bc8\u84ab\ua7be\u80a0", length, result);
            payload.put(((String) result[0]).intern(), challenge);
            final int step = counter + 3;
            counterNext = step % 128;
            int parity = step % 2;
        }

        return payload;
    }

    /**
     * Dispatches to the appboot URI lookup or the boot key lookup for the
     * client in {@code args[0]}, depending on the given values.
     *
     * @return the appboot URI or the boot key.
     */
    public static Object invokeReflective(int a, int b, int c, int d, int e, Object[] args, int f) {
        int notD = ~d;
        int notDOrB = notD | b;
        int norTerm = ~(notDOrB | e);
        int orTerm = ~e | ~(~b | d);
        int mixedTerm = ~(e | b) | (~(notD | e) | ~notDOrB);
        int linear = d + b + f + -953487067 * a + -1992133889 * c;
        int linearSquared = linear * linear;
        int polynomial = d * 272661978 - 2115615402 + b * 272662804 + norTerm * 413 + orTerm * -413 + mixedTerm * 413
                + f * 272662391 + a * 2077717299 + c * 1957688713 + linearSquared * 166854656;
        if (1737059190 * d + 1765277696 + 1051104396 * b + norTerm * -342977397 + 342977397 * orTerm
                + -342977397 * mixedTerm + 1394081792 * f + -1703411712 * a + 1961361408 * c
                + 907935744 * linearSquared + polynomial * polynomial * -213778432 != 1) {
            return resolveAppbootUrl(args);
        }
        return resolveKeyHolder(args);
    }

    private static Object resolveKeyHolder(Object[] args) {
        AppBootClient client = (AppBootClient) args[0];
        int zero = 2 % 2;
        final int step = counter + 27;
        counterNext = step % 128;
        int parity = step % 2;

        if (client.keyCache.isUsingFallback()) {
            final int fallbackStep = counter + 19;
            counterNext = fallbackStep % 128;
            int fallbackParity = fallbackStep % 2;
            Objects.requireNonNull(client.context.getConfiguration().getAppBootConfig().getMslBootKeys().getFallbackKey())
                    .getKeyType();
            final BootKey fallbackKey = client.context.getConfiguration().getAppBootConfig().getMslBootKeys()
                    .getFallbackKey();
            final int returnStep = counter + 13;
            counterNext = returnStep % 128;
            if (returnStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return fallbackKey;
        }

        client.context.getConfiguration().getAppBootConfig().getMslBootKeys().getPrimaryKey().getKeyType();
        return client.context.getConfiguration().getAppBootConfig().getMslBootKeys().getPrimaryKey();
    }

    /**
     * Append the given parameters to the query of a URL.
     *
     * @param url the URL to extend.
     * @param params the query parameters to add.
     * @return the extended URL, or {@code url} itself if there are no parameters.
     * @throws MalformedURLException if the result is not a valid URL.
     */
    private static URL appendParams(final URL url, final Map<String, String> params)
            throws MalformedURLException {
        int zero = 2 % 2;
        if (params.isEmpty()) {
            final int next = counterNext;
            final int firstStep = next + 59;
            counter = firstStep % 128;
            int firstParity = firstStep % 2;
            final int secondStep = next + 115;
            counter = secondStep % 128;
            if (secondStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return url;
        }

        final Uri.Builder builder = Uri.parse(url.toString()).buildUpon();
        final Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        int step = counterNext + 85;
        while (true) {
            counter = step % 128;
            int parity = step % 2;
            if (!iterator.hasNext()) {
                return new URL(builder.build().toString());
            }
            final int entryStep = counter + 101;
            counterNext = entryStep % 128;
            int entryParity = entryStep % 2;
            final Map.Entry<String, String> param = iterator.next();
            builder.appendQueryParameter(param.getKey(), param.getValue());
            step = counterNext + 69;
        }
    }

    /**
     * Load a truststore.
     *
     * @param appBootResponse appboot response data.
     * @param truststore the truststore to load into.
     * @throws MslException if the truststore data is missing from the response.
     * @throws JSONException if there is a problem parsing the appboot response.
     */
    private static void loadTrustStore(final JSONObject appBootResponse, final TrustStore truststore)
            throws MslException, JSONException {
        int zero = 2 % 2;
        if (truststore != null) {
            final Object[] decoded = new Object[1];
            unscrambleString("\uf4fd\u15dc\ua727\ucdb5\u2303\u5859", 5 - TextUtils.indexOf("", "", 0, 0), decoded);
            if (!appBootResponse.has(((String) decoded[0]).intern())) {
                // Validate we have a truststore at all.
                if (!appBootResponse.has("msltruststore"))
                    throw new MslException(com.netflix.msl.MslClientError.APPBOOT_TRUSTSTORE_MISSING,
                            String.format("Unable to find msltruststore in appboot response (%s)", appBootResponse));

                final JSONObject tsData = appBootResponse.getJSONObject("msltruststore");
                final Object[] tsDecoded = new Object[1];
                unscrambleString("\uf4fd\u15dc\ua727\ucdb5\u2303\u5859",
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), tsDecoded);
                if (!tsData.has(((String) tsDecoded[0]).intern())) {
                    // Validate the truststore has keys.
                    if (!tsData.has("keys"))
                        throw new MslException(com.netflix.msl.MslClientError.APPBOOT_TRUSTSTORE_MISSING,
                                String.format("Unable to find msltruststore keys in appboot response (%s)", appBootResponse));

                    // Import the trust material.
                    final JSONObject keys = tsData.getJSONObject("keys");

                    final Iterator keysIterator = keys.keys();
                    while (keysIterator.hasNext()) {
                        final int step = counter + 55;
                        counterNext = step % 128;
                        if (step % 2 == 0) {
                            final String keyId = (String) keysIterator.next();
                            truststore.addKey(keyId, keys.getString(keyId));
                            int trap = 85 / 0;
                            continue;
                        }
                        final String keyId = (String) keysIterator.next();
                        truststore.addKey(keyId, keys.getString(keyId));
                    }
                    final int step = counter + 97;
                    counterNext = step % 128;
                    if (step % 2 == 0) {
                        int trap = 86 / 0;
                    }
                    return;
                }
                final Object[] errorDecoded = new Object[1];
                unscrambleString("\uf4fd\u15dc\ua727\ucdb5\u2303\u5859", View.getDefaultSize(0, 0) + 5, errorDecoded);
                final Object[] formatArgs = new Object[1];
                formatArgs[0] = appBootResponse.getString(((String) errorDecoded[0]).intern());
                throw new MslException(com.netflix.msl.MslClientError.APPBOOT_TRUSTSTORE_MISSING,
                        String.format("Unable to get msltruststore from appboot response because of error (%s)", formatArgs));
            }
        }
    }

    /**
     * Post the appboot request to the appboot URI, retrying over HTTP if
     * appboot over HTTP is supported.
     *
     * @param data JSON request payload.
     * @param networkRequestResponseList Container for collecting request and response entries
     * @return the appboot response.
     * @throws MslException if there is an MSL error.
     * @throws IOException if there is an IO exception.
     * @throws JSONException if there is a problem parsing the appboot response.
     */
    private JSONObject postAppBoot(final JSONObject data, List<Object> networkRequestResponseList)
            throws MslException, MslErrorException, IOException, JSONException {
        int zero = 2 % 2;
        final int step = counter + 105;
        counterNext = step % 128;
        final URL appbootUrl = getAppbootUrl();
        try {
            if (step % 2 != 0) {
                return sendRequest(appbootUrl, data, networkRequestResponseList);
            }
            final JSONObject response = sendRequest(appbootUrl, data, networkRequestResponseList);
            int trap = 24 / 0;
            return response;
        } catch (final Throwable t) {
            // Without appboot over HTTP there is nothing more to try.
            if (!context.getConfiguration().getAppBootConfig().isAppbootOverHttpSupported())
                throw t;

            // Change the request over to HTTP.
            final String appbootUrlHttp = appbootUrl.toExternalForm().replaceFirst("^https", "http");
            final URL appbootUri;
            appbootUri = new URL(appbootUrlHttp);

            // Send the request.
            final JSONObject payload = sendRequest(appbootUri, data, networkRequestResponseList);
            final int nextStep = counterNext + 7;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            return payload;
        }
    }

    private void logFailure(Throwable error, String appBootUrl) {
        int zero = 2 % 2;
        final int step = counter + 35;
        counterNext = step % 128;
        int parity = step % 2;
        final boolean isOnline = context.getPlatform().getNetworkProvider().isConnectedOrConnecting();
        final MslBootKeys keys = context.getConfiguration().getAppBootConfig().getMslBootKeys();
        final BootKey.KeyType primaryKeyType = keys.getPrimaryKey().getKeyType();
        final BootKey.KeyType fallbackKeyType = keys.getFallbackKey() != null ? keys.getFallbackKey().getKeyType() : null;
        final String fallbackText;
        if (fallbackKeyType == null) {
            final int nullStep = counter + 31;
            counterNext = nullStep % 128;
            if (nullStep % 2 == 0) {
                throw null;
            }
            fallbackText = " no.";
        } else {
            fallbackText = "" + fallbackKeyType;
        }
        final String errorMsg = "Appboot request failed using primary key " + primaryKeyType
                + ". Trying fallback " + fallbackText;

        if (isOnline) {
            Map<String, String> metadata = new HashMap<>();
            if( appBootUrl != null ) {
                final int urlStep = counter + 23;
                counterNext = urlStep % 128;
                int urlParity = urlStep % 2;
                metadata.put("appBootUrl", appBootUrl);
                final int putStep = counter + 9;
                counterNext = putStep % 128;
                int putParity = putStep % 2;
            } else {
                metadata.put("appBootUrl","default");
            }
            metadata.put("failureToStartApp", "false");
            metadata.put("primaryKeyType", primaryKeyType.name());
            metadata.put("fallbackKeyType", fallbackKeyType.name());
            context.getPlatform().logHandledException(errorMsg, error, metadata, false);
        }
    }

    private JSONObject fetchAppBoot(final String appBootUrl, final JSONObject data, final List<Object> networkRequestResponseList) throws MslException, MslErrorException, IOException, JSONException {
        int zero = 2 % 2;
        final int step = counter + 99;
        counterNext = step % 128;
        int parity = step % 2;
        final URL appbootUrl = buildAppbootUrl(appBootUrl);
        final JSONObject response = sendRequest(appbootUrl, data, networkRequestResponseList);
        final int nextStep = counterNext + 75;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return response;
    }

    /**
     * Sends the msl request and returns the parsed response
     *
     * @param appbootUrl the appboot URL to send the request to.
     * @param data JSON request payload.
     * @param networkRequestResponseList Container for collecting request and response entries
     * @throws MslException if there is an MSL error.
     * @throws IOException if there is an IO exception.
     * @throws JSONException if there is a problem parsing the appboot response.
     * @return response parsed into a JSON object
     */
    private JSONObject sendRequest(final URL appbootUrl, final JSONObject data, final List<Object> networkRequestResponseList)
            throws MslException, MslErrorException, IOException, JSONException
    {
        int zero = 2 % 2;
        ClientContext.PendingRequest mslRequest = null;
        final JSONObject payload;
        try {
            final byte[] request = data.toString().getBytes(StandardCharsets.UTF_8);
            mslRequest = buildRequest(appbootUrl, request, networkRequestResponseList);
            final byte[] responseBody = awaitResponse(mslRequest).body;

            payload = new JSONObject(new String(responseBody, StandardCharsets.UTF_8));

            // Store the retrieved key data.
            loadTrustStore(payload, context.getTrustStore());
        } catch (MalformedURLException e) {
            throw new MslInternalException("Unable to parse our own url for " + appbootUrl, e);
        } finally {
            RequestReleaser.release(mslRequest);
        }
        final int step = counterNext + 81;
        counter = step % 128;
        int parity = step % 2;
        return payload;
    }

    /**
     * Builds the msl request for the appboot call
     *
     * @param appbootUri url to use
     * @param requestBody json request body for building request
     * @param networkRequestResponseList Container for collecting request and response entries
     * @return returns a fully made request object for sending
     */
    private ClientContext.PendingRequest buildRequest(URL appbootUri, byte[] requestBody, List<Object> networkRequestResponseList)
    {
        int zero = 2 % 2;
        HttpRequest httpRequest = HttpRequest.newBuilder().encrypted(Boolean.TRUE)
                .context(context)
                .payload(requestBody)
                .with(context.getRequestDefaults())
                .integrityProtected(Boolean.TRUE).nonReplayable(Boolean.FALSE)
                .with(context.getRequestExtras())
                .chunkingEnabled(context.getConfiguration().isMslPayloadChunkingEnabled())
                .chunkSize(context.getConfiguration().getMslPayloadChunkSize())
                .build();
        ClientContext.PendingRequest builder = new ClientContext.PendingRequest();
        builder.endpoint = new RequestEndpoint(context.getPlatform(), context.getTransport(), appbootUri, networkRequestResponseList);
        builder.response = context.getMslControl().request(context.getMslContext(), httpRequest, builder.endpoint);

        final int step = counterNext + 87;
        counter = step % 128;
        if (step % 2 != 0) {
            int trap = 23 / 0;
        }

        return builder;
    }

    /**
     * Decodes an obfuscated string and stores its first {@code count}
     * characters in {@code result[0]}.
     *
     * @param input the encoded characters.
     * @param count the length of the decoded string.
     * @param result receives the decoded string.
     */
    private static void unscrambleString(String input, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            final char[] inputArray = input != null ? input.toCharArray() : null;

            DecodeCursor method = new DecodeCursor();
            char[] output = new char[inputArray.length];
            method.index = 0;
            char[] tempBuffer = new char[2];

            while (method.index < inputArray.length) {
                final int step = opCounter + 13;
                opCounterNext = step % 128;
                final int parity = step % 2;
                int key = 58224;
                if (parity == 0) {
                    tempBuffer[1] = inputArray[method.index];
                    tempBuffer[1] = inputArray[method.index];
                } else {
                    tempBuffer[0] = inputArray[method.index];
                    tempBuffer[1] = inputArray[method.index + 1];
                }

                for (int i = 0; i < 16; i++) {
                    final char z = tempBuffer[1];
                    final char y = tempBuffer[0];
                    final int sum = y + key ^ (y << 4) + (char) (int) (charKeyC ^ 0xa6f786bcc8292c57L);
                    final int shifted = y >>> 5;
                    final char keyD = charKeyD;
                    final char newZ;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) keyD;
                        callArgs[2] = shifted;
                        callArgs[1] = sum;
                        callArgs[0] = (int) z;
                        Object decodeStep = MethodCache.lookup(718918342);
                        if (decodeStep == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            decodeStep = MethodCache.resolve((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    KeyEvent.keyCodeFromString("") + 117,
                                    59 - ExpandableListView.getPackedPositionGroup(0L), 1439319438, false, "h",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newZ = (Character) ((Method) decodeStep).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempBuffer[1] = newZ;

                    final char y2 = tempBuffer[0];
                    final int sum2 = newZ + key ^ (newZ << 4) + (char) (int) (charKeyB ^ 0xa6f786bcc8292c57L);
                    final int shifted2 = newZ >>> 5;
                    final char keyA = charKeyA;
                    final char newY;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) keyA;
                        callArgs[2] = shifted2;
                        callArgs[1] = sum2;
                        callArgs[0] = (int) y2;
                        Object decodeStep = MethodCache.lookup(718918342);
                        if (decodeStep == null) {
                            decodeStep = MethodCache.resolve((char) (AndroidCharacter.getMirror('0') - 48),
                                    116 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 59, 1439319438, false, "h",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newY = (Character) ((Method) decodeStep).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempBuffer[0] = newY;
                    key -= 40503;
                }

                output[method.index] = tempBuffer[0];
                output[method.index + 1] = tempBuffer[1];
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = method;
                    callArgs[0] = method;
                    Object advance = MethodCache.lookup(121788648);
                    if (advance == null) {
                        advance = MethodCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                117 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                59 - (ViewConfiguration.getJumpTapTimeout() >> 16), 2018627488, false, "j",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            String decoded = new String(output, 0, count);
            final int step = opCounter + 59;
            opCounterNext = step % 128;
            int parity = step % 2;
            result[0] = decoded;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
