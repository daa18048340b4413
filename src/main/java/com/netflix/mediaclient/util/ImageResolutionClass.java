/*
 * Three resolution tiers, each holding the lowercase label it is built with.
 */
package com.netflix.mediaclient.util;

public enum ImageResolutionClass {
  LOW("low"),
  MEDIUM("medium"),
  HIGH("high");

  private String label;

  private ImageResolutionClass(String label){
    this.label = label;
  }
}
