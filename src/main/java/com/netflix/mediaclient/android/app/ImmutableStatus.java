/*
 * A status fixed to one StatusCode, with no message and isValid always false. The package-private
 * constructor limits creation to this package, where Statuses builds the shared instances.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Immutable status that carries only a status code.
 */
public final class ImmutableStatus extends BaseStatus {
    ImmutableStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final String toString() {
        return "NetflixImmutableStatus, " + statusCode;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
