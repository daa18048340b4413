package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslKeyExchangeException;

/**
 * Uses the same MslError as KeyRequestFailedException; catch by type to tell a failed key response
 * from a failed key request.
 */
public class ProvideKeyResponseFailedException extends MslKeyExchangeException
{
    /**
     * Create a new MSL provide key response failed exception with the default
     * message.
     */
    public ProvideKeyResponseFailedException()
    {
        super( MslError.DRM_KEY_EXCHANGE_FAILED);
    }

    /**
     * Create a new MSL provide key response failed exception with the default
     * message and specified cause.
     *
     * @param cause the nested exception.
     */
    public ProvideKeyResponseFailedException(Throwable cause )
    {
        super( MslError.DRM_KEY_EXCHANGE_FAILED, cause );
    }
}
