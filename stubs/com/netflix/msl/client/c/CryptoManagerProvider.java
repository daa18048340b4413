// Stand-in for the MSL client library (written from its callers): the device crypto the provider
// hands out (no members are called on it).
package com.netflix.msl.client.c;

public interface CryptoManagerProvider {}
