// Stand-in for the MSL client library (written from its callers): the device identity (ESN) the MSL
// client authenticates with, and which entity authentication it uses.
package com.netflix.mediaclient.service.deviceauth.esn;

public interface EsnProvider {
    String getEsn();

    /** @return the ESN the device had before a migration. */
    String getOriginalEsn();

    String getEntityDevType();

    boolean useWidevineEntityauth();

    boolean useAppId();

    /** @return the app identity for app-ID entity authentication. */
    com.netflix.msl.c.ClientAppIdProvider getClientAppIdProvider();

    static String getDeviceModel() { return android.os.Build.MODEL; }
}
