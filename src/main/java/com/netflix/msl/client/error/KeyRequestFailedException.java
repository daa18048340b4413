package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslKeyExchangeException;

/**
 * Shares its MslError with ProvideKeyResponseFailedException, so only the exception type tells the
 * two failures apart.
 */
public class KeyRequestFailedException extends MslKeyExchangeException
{
    /**
     * Create a new MSL key request failed exception with the default
     * message.
     */
    public KeyRequestFailedException()
    {
        super( MslError.DRM_KEY_EXCHANGE_FAILED );
    }

    /**
     * Create a new MSL key request failed exception with the default
     * message and specified cause.
     *
     * @param cause the nested exception.
     */
    public KeyRequestFailedException(Throwable cause )
    {
        super( MslError.DRM_KEY_EXCHANGE_FAILED, cause );
    }
}
