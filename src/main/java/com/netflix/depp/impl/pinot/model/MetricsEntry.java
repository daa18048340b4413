/*
 * Metric model that also carries a text description.
 */
package com.netflix.depp.impl.pinot.model;

public interface MetricsEntry extends MetricsModel {
    public String getDescription();
}
