/*
 * Handles internal error code 106030 by calling getLatestMsl() on the client context and does
 * nothing else.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;
import com.netflix.msl.d.ErrorHeader;

final class LatestMslErrorHandler extends BaseErrorHandler
{
    static int errorCode = 106030;

    LatestMslErrorHandler(ErrorHeader error, ClientContext context)
    {
        super(error, context);
    }

    @Override
    public final void handle()
    {
         context.getLatestMsl();
    }

    @Override
    final int errorCode()
    {
        return errorCode;
    }
}
