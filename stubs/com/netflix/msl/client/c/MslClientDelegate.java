// Stand-in for the MSL client library (written from its callers): the app side of the MSL client, under
// the name the key exchange and the client contexts take it by.
package com.netflix.msl.client.c;

public interface MslClientDelegate extends MslProvider, com.netflix.msl.client.service.ServiceDelegate {}
