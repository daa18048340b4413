/*
 * Accessors for a response's raw body, its Snapshot, the ApiRequest result and the ClientHandler.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.ApiRequest;
import com.netflix.msl.client.ClientHandler;

public interface ResponseFactory
{
    public byte[] getBody();

    public Snapshot getSnapshot();

    public ApiRequest getResult();

    public ClientHandler getHandler();
}
