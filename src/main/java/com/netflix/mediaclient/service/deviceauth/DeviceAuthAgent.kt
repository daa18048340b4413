/*
 * Initializes device authentication: doInit launches a coroutine that loads the DRM system ids,
 * obtains a deviceId token, builds the ESN provider and then creates the DRM crypto instance. Each
 * stage runs only when the previous one returned StandardStatus.OK, and the last status reached
 * goes to initCompleted. The deviceId token comes from shared storage, read under a cross-process
 * mutex, unless the config agent generates it; onDeviceIdReceived later stores it and releases
 * that mutex. The fields deviceId, esnHolder and the migration flags are shared between the init
 * coroutine, these callbacks and the getters. Failures go both to the injected DrmErrorReporter
 * and to ErrorOccurred events.
 */
package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.device.DeviceInfoProvider
import com.netflix.games.internal.Timing
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StandardStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.DeviceIdBlobTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.drm.DrmErrorReporter
import com.netflix.mediaclient.service.deviceauth.drm.DrmManager
import com.netflix.mediaclient.service.deviceauth.drm.DrmManagerFactory
import com.netflix.mediaclient.service.deviceauth.drm.WidevineSystemIds
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.deviceauth.esn.EsnProviderFactory
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.service.error.category.ErrorCategory
import com.netflix.mediaclient.service.logging.ErrorLog
import com.netflix.mediaclient.service.user.SsoSettings
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.EsnUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.cp.DeviceIdMutex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Default coroutineCtx is Dispatchers.IO, so the blocking DRM and storage work launched from
 * doInit stays off the caller's thread unless another context is injected.
 */
class DeviceAuthAgent constructor(
    clientContext: PlatformClientContext,
    requestContextProviders: List<String>,
    clogBuilder: ClLogger,
    private val errorHandler: DrmErrorReporter,
    private val coroutineCtx: CoroutineContext = Dispatchers.IO
) : ServiceAgent(
    clientContext, requestContextProviders, clogBuilder
),
    DeviceAuthProvider {

    /**
     * Assigned only when createEsn succeeds, so createEsnStatus and getEsnProvider are valid only
     * after that stage; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var esnHolder: EsnProvider
    /**
     * Stays null until it is read from shared storage or pushed in through onDeviceIdReceived;
     * while null, SSO tokens are dropped and buildDeviceIdTokenAndEsn tries the store.
     */
    private var deviceId: String? = null
    /**
     * Read once from preferences in doInit, which then deletes the preference, so a forced
     * migration applies to a single start.
     */
    private var forceEsnMigration: Boolean = false
    // When true, ESN migration is needed.
    private var esnMigrationNeeded: Boolean = false

    /**
     * Filled by loadWidevineIds and then handed to EsnProviderFactory, which is why the ids are
     * loaded before the ESN is created.
     */
    private val metricsCollector = WidevineSystemIds(
        EsnUtils.createDrmSource()
    )


    /**
     * Lazy, so the store API is fetched from agentRepository on first use rather than during
     * construction.
     */
    private val storeLazy by lazy { agentRepository.getNgpStoreApi() }

    /**
     * Reads the deviceId from storage only when none is known yet and the config agent does not
     * generate one; ESN creation follows in every case.
     */
    private suspend fun buildDeviceIdTokenAndEsn(): Status {
        if (deviceId == null) {
            val sdkConfigAgent =
                agentRepository.getAgent(SdkConfigAgent::class.java)
            // A missing SdkConfigAgent is treated the same as one that does not generate the
            // token, so the store is still read.
            if (sdkConfigAgent == null || !sdkConfigAgent.generatesDeviceIdToken()) {
                Log.w("nf_deviceAuthAgent", "$pkgName buildDeviceIdTokenAndEsn getting it from shared storage")

                loadDeviceId()
            }
        }
        // Runs even if loadDeviceId produced null, so a missing deviceId does not stop ESN
        // creation or initialization.
        return createEsn()
    }

    /**
     * launch in doInit starts its coroutine in this context.
     */
    override val coroutineContext: CoroutineContext
        get() = this.coroutineCtx

    override fun getVerificationMode(): VerificationMode = VerificationMode.DELAYED_VERIFY

    override fun getDeviceId(): String? {
        return deviceId;
    }

    //{{ SSO Token related flow
    override fun onSsoTokenReceived(token: String) {
        // Three checks apply in order: SSO must be enabled, a deviceId must exist and the login
        // preference must be true. Only then is the token persisted; otherwise it is discarded.
        if(SsoSettings.isSsoDisabled()) {
            Log.w("nf_deviceAuthAgent", "$pkgName onSsoTokenReceived:: disabled")
            return
        }

        if (deviceId == null) {
            Log.i("nf_deviceAuthAgent", "setSsoToken called but deviceId is missing.")
            ErrorLog.log("Got ssoToken but missing deviceId.")
            return
        }

        if (!PreferenceUtils.getBoolean(context, "nf_user_status_loggedin")) {
            Log.w("nf_deviceAuthAgent", "setSsoToken skip - signup / login steps not done.")
            return
        }

        Log.w("nf_deviceAuthAgent", "setSsoToken saving to shared storage")
        // Stored through the lazily created store API together with the context.
        NgpStoreHelper.saveSsoToken(storeLazy, context, token)
    }

    //}}

    private fun createEsn(): Status {
        try {
            val start = Timing.Clock.currentMillis()
            val esnFactory = EsnProviderFactory(
                clientContext.getAppContext(),
                DeviceInfoProvider.getDeviceInfo(context),
                metricsCollector
            )
            // Only this assignment initializes esnHolder; if create throws, the field stays
            // uninitialized and a failure status is returned.
            esnHolder = esnFactory.create()

            val took = Timing.Clock.currentMillis() - start
            Log.i("nf_deviceAuthAgent", "createESN took=%d ms", took)
            return StandardStatus.OK
        } catch (e: MediaDrm.MediaDrmStateException) {
            Log.e("nf_deviceAuthAgent", e, "MediaDrmStateException:")
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION,
                e
            )
            return StandardStatus.MEDIADRM_STATE_FAILURE
        } catch (e: Throwable) {
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR,
                e
            )
            return StandardStatus.CDM_GENERIC_FAILURE
        }
    }

    /**
     * Bridges the callback-based DrmManager into a suspend call; the coroutine resumes with the
     * first callback's status.
     */
    private suspend fun initCryptoInstance(): Status = suspendCoroutine {
        // A continuation from suspendCoroutine may be resumed only once, so this flag lets the
        // first of onReady, onError or onResourceReclaimed win and ignores the rest.
        val resumed = AtomicBoolean(false)
        try {
            Log.d("nf_deviceAuthAgent", "::init createCryptoInstance ")
            val start = Timing.Clock.elapsedMillis()
            DrmManagerFactory.create(
                clientContext.getAppContext(), errorHandler,
                this,
                agentRepository.getCryptoConfig(),
                object : DrmManager.Listener {
                    override fun onReady() {
                        val took = Timing.elapsedMillis() - start
                        Log.i("nf_deviceAuthAgent", "DRM manager is ready took=%d", took)
                        // On success the result is the ESN migration check, which reads esnHolder
                        // set in the earlier createEsn stage.
                        if (resumed.compareAndSet(false, true)) it.resume(createEsnStatus())
                    }

                    override fun onError(status: Status) {
                        Log.i("nf_deviceAuthAgent", "::init: drmError:: Failed to create MSL crypto registry $status")
                        reportError(status, null, "::init: drmError:: Failed to create MSL crypto registry")
                        if (resumed.compareAndSet(false, true)) it.resume(status)
                    }

                    override fun onResourceReclaimed() {
                        Log.d("nf_deviceAuthAgent", "::init: drmResourceReclaimed:: NOOP")
                        // A reclaim arriving before onReady or onError completes the init with OK.
                        if (resumed.compareAndSet(false, true)) it.resume(StandardStatus.OK)
                    }
                })
        } catch (e: UnsupportedSchemeException) {
            Log.e("nf_deviceAuthAgent", e, "::init: UnsupportedScheme:: Failed to create MSL crypto registry")

            val status = StandardStatus.DRM_UNSUPPORTED_SCHEME
            reportError(status, e, "::init: UnsupportedScheme:: Failed to create MSL crypto registry")

            // Resumes directly, without the flag, because this path is taken only when the factory
            // throws.
            it.resume(status)
        }
    }

    // Checks whether the ESN has to be migrated; without connectivity the ESN is kept for a later migration.
    private fun createEsnStatus(): Status {
        val appContext: Context = clientContext.getAppContext()
        val isConnected = ConnectivityUtils.isConnected(appContext)
        val migrationState = EsnUtils.getMigrationState(esnHolder)
        Log.d("nf_deviceAuthAgent", "ESN migration state: $migrationState")
        // Any state other than NO_ESN_MIGRATION_L3 counts as a changed ESN. Example: state
        // NO_ESN_MIGRATION_L3 and no forced migration leaves the status OK.
        val esnChanged = migrationState != EsnMigrationState.NO_ESN_MIGRATION_L3
        var status: Status = StandardStatus.OK
        if (esnChanged || forceEsnMigration) {
            Log.d("nf_deviceAuthAgent", "Has ESN changed: $esnChanged or force ESN migration: $forceEsnMigration")
            esnMigrationNeeded = true
        }
        // Example: a changed ESN while offline saves the current ESN as a pending migration and
        // returns ESN_MIGRATION_NO_CONNECTIVITY, which stops initSdk before completion is OK. When
        // online, only esnMigrationNeeded is set.
        if (esnMigrationNeeded && !isConnected) {
            EsnUtils.savePendingMigration(context, esnHolder.getEsn())
            status = StandardStatus.ESN_MIGRATION_NO_CONNECTIVITY
            reportError(status, null, "Needed ESN migration but no connectivity")
        }
        return status
    }

    /**
     * Maps each failure of metricsCollector.load() to its own status and reported code; clauses
     * match top to bottom, so specific exceptions must stay above IllegalStateException and
     * Throwable.
     */
    private fun loadWidevineIds(): Status {
        var status: Status
        try {
            val start = Timing.Clock.currentMillis()
            metricsCollector.load()
            val took = Timing.Clock.currentMillis() - start
            Log.i("nf_deviceAuthAgent", "loadWidevineIds took=%d ms", took)
            status = StandardStatus.OK
        } catch (e: UnsupportedSchemeException) {
            Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: UnsupportedSchemeException")
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.MSL_DRM_UNSUPPORTED_SCHEME,
                e
            )
            status = StandardStatus.MSL_DRM_UNSUPPORTED_SCHEME
        } catch (e: WidevineNotSupportedException) {
            // Reported with a null throwable, unlike the state and generic failures.
            Log.w("nf_deviceAuthAgent", "Widevine not supported, never used before, we will not be able to recover", e)
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.MSL_LEGACY_CRYPTO,
                null
            )
            status = StandardStatus.MSL_LEGACY_CRYPTO
        } catch (e: WidevinePluginBadStateException) {
            Log.w("nf_deviceAuthAgent", "Widevine plugin in bad state ", e)

            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE,
                null
            )
            status = StandardStatus.WIDEVINE_PLUGIN_BAD_STATE
        } catch (e: IllegalStateException) {
            Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: IllegalStateException")
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION,
                e
            )
            status = StandardStatus.MEDIADRM_STATE_FAILURE
        } catch (e: Throwable) {
            Log.e("nf_deviceAuthAgent", e, "loadWidevineIds: IllegalStateException")
            errorHandler.report(
                ErrorCategory.msl,
                StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR,
                e
            )
            status = StandardStatus.WIDEVINE_LOAD_FAILURE
        }

        return status
    }


    /**
     * Loads the Widevine system ids, then reads the deviceId and creates the ESN,
     * then creates the DRM crypto instance, and reports the resulting status via initCompleted.
     */
    private suspend fun initSdk() {
        // Stages compare against StandardStatus.OK by equality; the first non-OK status skips the
        // remaining stages.
        var status: Status = loadWidevineIds()
        if (status == StandardStatus.OK) {
            status = buildDeviceIdTokenAndEsn()
        }

        if (status == StandardStatus.OK) {
            status = initCryptoInstance()
        }

        // Called exactly once per initSdk run, with either the first failure or the crypto stage's
        // result.
        onInitCompleted(status)
    }

    private fun onInitCompleted(status: Status) {
        initCompleted(status)
    }

    private suspend fun loadDeviceId() {
        Log.d("nf_deviceAuthAgent", "Will try to acquire deviceId mutex.")
        // Waits at most 5000 ms for the mutex; on timeout hasMutex is null and the read below
        // still proceeds without holding it.
        val hasMutex = withTimeoutOrNull(5000L) {
            acquireMutex()
        }
        Log.d("nf_deviceAuthAgent", "Successfully acquired mutex for deviceId ? ${hasMutex == true}")

        val start = Timing.Clock.elapsedMillis()
        // Suspends until the store listener answers and sets deviceId to the found token or to
        // null.
        deviceId = suspendCoroutine {
            NgpStoreHelper.readDeviceIdBlob(storeLazy, object : NgpStoreHelper.DeviceIdBlobListener {
                override fun onDeviceIdBlobRead(ngpDeviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
                    val took = Timing.elapsedMillis() - start
                    Log.d("nf_deviceAuthAgent", "$pkgName ngp_store read done. Took: $took")
                    DeviceIdBlobTracker.onBlobRead(ngpDeviceIdStoreBlob)

                    val ngpDeviceIdToken = ngpDeviceIdStoreBlob?.getDeviceIdToken()
                    if (ngpDeviceIdToken != null) {
                        Log.d("nf_deviceAuthAgent", "$pkgName onDeviceIdFromSharedStorage:: deviceIdToken found")
                        it.resume(ngpDeviceIdToken)
                    } else {
                        Log.w("nf_deviceAuthAgent", "$pkgName onDeviceIdFromSharedStorage:: deviceIdToken is NOT found.")
                        // Takes the deviceId mutex so other consumers wait until
                        // onDeviceIdReceived supplies and releases it.
                        logDeviceIdMissing()
                        it.resume(null)
                    }
                }
            })
        }
    }

    /**
     * Holds DeviceIdMutex with a message naming this package; the matching release is in
     * onDeviceIdReceived.
     */
    fun logDeviceIdMissing() {
        DeviceIdMutex.hold("Pkg ${context.getPackageName()} initializing MSL - deviceId can be consumed once mutex is released")
    }

    // Retries every 200 ms until the deviceId mutex is acquired.
    private suspend fun acquireMutex(): Boolean {
        while (true) {
            // Each attempt waits for the store callback. Example: if callbacks answer at once, the
            // 5000 ms timeout in loadDeviceId allows about 25 attempts spaced by the 200 ms delay.
            val hasMutex = suspendCancellableCoroutine<Boolean> { cont ->
                NgpStoreHelper.tryAcquireDeviceIdMutex(storeLazy) { gotMutexLock ->
                    cont.resume(gotMutexLock)
                }
            }
            if (hasMutex) {
                break
            }
            delay(200L)
        }
        // Reached only after a successful acquire, so it returns true; the only other exit is
        // cancellation by the caller's timeout.
        return true
    }

    /**
     * Valid only after ESN creation succeeded during init.
     */
    override fun getEsnProvider(): EsnProvider = esnHolder

    /**
     * True when forced at doInit or when createEsnStatus found a changed ESN; the shown code never
     * clears it after init.
     */
    override fun isEsnMigrationNeeded() = esnMigrationNeeded

    /**
     * Overwrites any existing deviceId, releases the mutex taken when storage had no token, and
     * persists the new token for later reads.
     */
    override fun onDeviceIdReceived(token: String) {
        Log.w("nf_deviceAuthAgent", "Device ID already exists: ${deviceId != null} and we just received it in MSL http response header")
        deviceId = token

        // Once we have the deviceId token we should release the mutex
        DeviceIdMutex.release()
        NgpStoreHelper.saveDeviceId(context, storeLazy, token)
    }

    /**
     * Sets up the migration flags synchronously, then returns while the init stages continue in a
     * coroutine; completion arrives later through initCompleted.
     */
    override fun doInit() {
        forceEsnMigration = PreferenceUtils.getBoolean(context, "nf_drm_force_esn_migration")
        Log.d("nf_deviceAuthAgent", "Force ESN migration: $forceEsnMigration")
        // Seeds the flag so a forced migration is reported even before createEsnStatus runs.
        esnMigrationNeeded = forceEsnMigration
        // Clear the force ESN migration flag in preferences.
        PreferenceUtils.remove(context, "nf_drm_force_esn_migration")

        launch {
            initSdk()
        }
    }

    companion object {
        /**
         * Sends the status code's name and its numeric value as strings, the throwable's stack
         * trace and the message as a single-entry array; the remaining fields are left null.
         */
        private fun reportError(status: Status, e: Throwable?, msg: String) {
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.drm,
                    null,
                    ErrorDetails(
                        status.getStatusCode().name,
                        status.getStatusCode().getValue().toString(),
                        false,
                        Log.getStackTraceString(e),
                        arrayOf(msg)
                    ),
                    null,
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
        }
    }

    init {
        Log.v("nf_deviceAuthAgent", "NGP Sdk Version=%s", "1.10.2")
    }

    /**
     * Identifies this agent by the name declared on DeviceAuthProvider.
     */
    override val agentName: String = DeviceAuthProvider.AGENT_NAME
}
