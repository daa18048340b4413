/*
 * Contract for building and resolving URLs from paths against the base URL.
 */
package com.netflix.mediaclient.service.webclient;

import java.net.URL;

public interface WebClientUrls {
   URL buildUrl(String path);

   URL getBaseUrl();

   URL resolveUrl(String path);
}
