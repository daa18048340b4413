package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;
import com.netflix.msl.d.ErrorHeader;

public final class ErrorHandlerFactory
{
    /**
     * Create an error handler for the given MSL error.
     *
     * @param error MSL error
     * @param context MSL client context
     * @return a MSL error handler or {@code null} if there is no handler for the specified exception.
     */
    public static ErrorHandler create(ErrorHeader error, ClientContext context)
    {
        error.getInternalCode();
        error.getErrorMessage();
        error.getErrorCode();
        error.getErrorCode().intValue();
        // Each branch compares against a handler's own code, so the chosen handler's constructor
        // check always passes; codes with no handler yield null, which callers must check.
        if (error.getInternalCode() == EsnMigrationErrorHandler.errorCode)
        {
            return new EsnMigrationErrorHandler(error, context);
        }
        else if (error.getInternalCode() == LatestMslErrorHandler.errorCode)
        {
            return new LatestMslErrorHandler(error, context);
        }
        else if (error.getInternalCode() == EntityAuthRateLimitError.errorCode)
        {
            return new EntityAuthRateLimitError(error, context);
        }
        else
        {
            return null;
        }
    }
}
