/*
 * Shared fields of a metric entry: size, title, label and a nullable rank.
 */
package com.netflix.depp.impl.pinot.model;

public interface MetricsModel {
    public int getSize();

    public String getTitle();

    public String getLabel();

    public Integer getRank();
}
