/*
 * Read-only view of device identity values and their byte form.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

public interface EsnMetrics {
  byte[] toByteArray();
  
  String getDeviceId();
  
  String getDeviceModel();
  
  String getEsn();
  
  String getDeviceType();
  
  String getManufacturer();
}
