/*
 * Sends a logging payload through MSL to the client logging endpoint. It builds the URL from the
 * network provider and wraps the payload in an encrypted, integrity-protected message context. It
 * then starts the MSL request over a ConnectionTrackingUrl and passes the resulting state to the
 * inherited execute(). The connections opened during the request are released in a finally block,
 * whether execute returns or throws.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.ClientMessageContext;
import com.netflix.msl.client.util.JsonMapConverter;
import com.netflix.msl.f.UserAuthenticationData;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class ClientLoggingRequester extends MslRequester
{
    public ClientLoggingRequester(ClientContext base)
    {
        super(base);
    }

    public final Snapshot send(byte[] data, Map<String, String> headers, String tag,
                                     UserAuthenticationData entityAuthenticationData, List<Object> annotations)
        throws IOException, MslException, MslErrorException
    {
        Boolean compressData = false;
        final String url = context.getDelegate().getNetworkProvider().getFullLoggingPath();
        // The full logging path goes through getClientLoggingUri to produce the final URI; new URL
        // throws MalformedURLException, an IOException, if that string is malformed.
        final String uri = context.getDelegate().getNetworkProvider().getClientLoggingUri(url);
        final URL urlObj = new URL(uri);

        final ClientMessageContext req =
            ClientMessageContext.builder()
                   .setEntityAuthData(entityAuthenticationData)
                   .setContext(context)
                   .setPayload(data)
                   .setTag(tag)
                   .setCompressData(compressData)
                   .setUserAuthData(context.getUserAuthData())
                   .setEncrypted(true)
                   .setIntegrityProtected(true)
                   .build();

        final ClientContext.RequestState state = new ClientContext.RequestState();
        // Keeping the tracking URL in state lets the finally block release every connection the
        // request opens through it.
        state.url = new ConnectionTrackingUrl(context.getDelegate(), context.getHeaderObserver(), urlObj, headers, annotations);
        state.channel = context.getMslControl().request(context.getMslContext(), req, state.url);
        try
        {
            return execute(state);
        }
        finally
        {
            JsonMapConverter.release(state);
        }
    }
}
