/*
 * Shared base for handlers that each accept one internal error code; subclasses supply that code,
 * and handle() uses the stored client context.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;
import com.netflix.msl.d.ErrorHeader;

abstract class BaseErrorHandler implements ErrorHandler
{
    private ErrorHeader error;
    protected ClientContext context;

    BaseErrorHandler(ErrorHeader error, ClientContext context)
    {
        // errorCode() runs before the subclass constructor body, which works because each subclass
        // returns a static field set when its class loads.
        if ( error.getInternalCode() != errorCode())
        {
            throw new IllegalArgumentException("This class handle error code " + errorCode() + " and not " + error.getInternalCode());
        }
        error.getInternalCode();
        error.getErrorMessage();
        error.getErrorCode();
        error.getErrorCode().intValue();

        this.error = error;
        this.context = context;
    }

    abstract int errorCode();
}
