package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.ExecutorService

/**
 * Base storage holding the shared client context, executor, application context and uris.
 */
public abstract class BaseStorage(private val config: StorageConfig) {


    /**
     * The name of this storage.
     */
    protected abstract val storageName: String

    /**
     * The client context for the storage.
     */
    protected val clientContext: PlatformClientContext = config.clientContext

    /**
     * The executor provided by the storage config.
     */
    protected val executor: ExecutorService = config.executor

    /**
     * The application context.
     * @return the context
     */
    protected val appContext: Context = clientContext.context()

    /**
     * The application package name.
     * @return the package name
     */
    protected val appPackageName: String = clientContext.context().packageName

    /**
     * The storage uris.
     */
    protected val uris: List<Uri> = config.uris
}
