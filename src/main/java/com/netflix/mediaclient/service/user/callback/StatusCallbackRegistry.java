/*
 * Lets a caller register a StatusCallback to receive later results.
 */
package com.netflix.mediaclient.service.user.callback;

public interface StatusCallbackRegistry {
   void addCallback(StatusCallback callback);
}
