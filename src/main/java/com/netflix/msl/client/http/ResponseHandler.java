/*
 * Callback that receives a Url and an input stream for a response.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.io.Url;

import java.io.InputStream;

public interface ResponseHandler
{
    public void handle(Url conn, InputStream bais) ;
}
