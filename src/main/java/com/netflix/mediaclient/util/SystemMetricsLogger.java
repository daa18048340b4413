package com.netflix.mediaclient.util;

/**
 * Declared in rising order, so ordinal() and compareTo follow LOW < MEDIUM < HIGH.
 */
public enum SystemMetricsLogger {
  LOW("low"),
  MEDIUM("medium"),
  HIGH("high");

  private String label;

  private SystemMetricsLogger(String label){
    this.label = label;
  }
}
