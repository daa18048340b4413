package com.netflix.cl;

import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;

/** A logging platform of a Netflix app: it also names the schema and source the events are sent under. */
public interface NetflixAppPlatform$NetflixAppPlatformImpl extends Platform {
    LoggingSchema getLoggingSchema();

    LoggingSource getLoggingSource();

    String getSchemaVersion();

    void reInit();
}
