/*
 * A single query for whether something is ready for use.
 */
package com.netflix.mediaclient.service;

public interface Readiness {
    boolean isReady();
}
