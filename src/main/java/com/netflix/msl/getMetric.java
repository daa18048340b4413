package com.netflix.msl;

public final class getMetric extends com.netflix.msl.a.equals {
    private final diff CompositeMetrics;

    /**
     * Passes sessionData.set to the base, so a null sessionData throws NullPointerException.
     */
    public getMetric(diff sessionData) {
        super(sessionData.set);
        CompositeMetrics = sessionData;
    }

    public final diff diff() {
        return CompositeMetrics;
    }
}
