// Stand-in for the MSL client library (written from its callers): restoring the DRM keys of a stored
// key set failed (the sibling of KeyRequestFailedException and ProvideKeyResponseFailedException).
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslKeyExchangeException;

public class RestoreKeyFailedException extends MslKeyExchangeException {
    public RestoreKeyFailedException() { super(MslError.DRM_KEY_EXCHANGE_FAILED); }

    public RestoreKeyFailedException(final Throwable cause) { super(MslError.DRM_KEY_EXCHANGE_FAILED, cause); }
}
