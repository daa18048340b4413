/*
 * Enumerates error types; the only constant defined is msl.
 */
package com.netflix.mediaclient.service.error.type;

public enum ErrorType {
    msl
}
