// Stand-in for the MSL client library (written from its callers): the handler a response was made for
// (no members are called on it).
package com.netflix.msl.client;

public interface ClientHandler {}
