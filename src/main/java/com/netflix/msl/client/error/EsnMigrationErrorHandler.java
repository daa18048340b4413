/*
 * Handles internal error code 106046 by asking the service delegate to request an ESN migration
 * when possible; it does nothing else.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;
import com.netflix.msl.d.ErrorHeader;

final class EsnMigrationErrorHandler extends BaseErrorHandler
{
    static int errorCode = 106046;

    EsnMigrationErrorHandler(ErrorHeader error, ClientContext context)
    {
        super(error, context);
    }

    @Override
    public final void handle()
    {
        context.getDelegate().requestEsnMigrationWhenPossible();
    }

    @Override
    final int errorCode()
    {
        return errorCode;
    }
}
