/*
 * Adds a string transform step to the web client URL contract.
 */
package com.netflix.mediaclient.service.webclient;

public interface ExtendedWebClientUrls extends WebClientUrls {
   String transform(String value);
}
