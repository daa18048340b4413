/*
 * Handles internal error code 204055 by logging it as a handled exception, without throwing. The
 * log records whether a master token is stored, whether that token has a crypto context, and how
 * many bytes are free on the data partition.
 */
package com.netflix.msl.client.error;

import android.os.Environment;
import android.os.StatFs;

import com.netflix.msl.client.ClientContext;
import com.netflix.msl.d.ErrorHeader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class EntityAuthRateLimitError extends BaseErrorHandler
{
    static int errorCode = 204055;

    EntityAuthRateLimitError(ErrorHeader error, ClientContext context)
    {
        super(error, context);
    }

    @Override
    public final void handle()
    {

        com.netflix.msl.i.MasterToken currentMasterToken = context.getStore().getMasterToken();

        boolean masterTokenExists = currentMasterToken != null;

        // Short-circuits so getCryptoContext is never called with a null master token; when no
        // token is stored this is false.
        boolean cryptoContextExists = masterTokenExists && context.getStore().getCryptoContext(currentMasterToken) != null;

        File dataDir = Environment.getDataDirectory();
        StatFs file = new StatFs(dataDir.getAbsolutePath());

        // Check how much storage in bytes is left on the device.
        long res = (long)(file.getAvailableBlocksLong() * file.getBlockSizeLong());

        // All three values are stored as strings: "true" or "false" for the flags and the free
        // byte count in decimal.
        Map<String, String> metadata = new HashMap<>();
        metadata.put("masterTokenExist", String.valueOf(masterTokenExists));
        metadata.put("cryptoContextExists", String.valueOf(cryptoContextExists));
        metadata.put("availableFileSystem", String.valueOf(res));

        context.getDelegate()
          .logHandledException("MSL error 204055: Entity auth rate limit tripped.", null, metadata, false);
    }

    @Override
    final int errorCode()
    {
        return errorCode;
    }
}
