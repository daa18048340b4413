// Stand-in for the MSL client library (written from its callers): the MSL agent: on init it builds the
// MSL session for the device's ESN (from the device-auth agent) over the app delegate the platform gives.
package com.netflix.mediaclient.service.msl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthProvider
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.msl.client.token.TokenListener
import com.netflix.nfgsdk.internal.PlatformClientContext

class MSLAgentImpl(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
    private val delegateFactory: (EsnProvider) -> com.netflix.msl.client.c.MslClientDelegate,
    private val tokenListener: TokenListener?,
) : BaseAgent(clientContext, dependencies, clLogger), MSLAgent {
    @Volatile
    private var session: MslSession? = null

    /** Builds the MSL session; run at init and again on retries. */
    internal val appBootTaskRunnable: Runnable = Runnable { startSession() }

    override val agentName: String
        get() = NAME

    override fun doInit() {
        appBootTaskRunnable.run()
    }

    private fun startSession() {
        try {
            val esnProvider = (agentRepository.getAgent(DeviceAuthProvider.AGENT_NAME) as DeviceAuthProvider).getEsnProvider()
            session = MslSession(delegateFactory(esnProvider), esnProvider, tokenListener, null)
            initCompleted(NetflixStatus(StatusCode.OK))
        } catch (e: Exception) {
            Log.e(TAG, "Unable to create the MSL client: $e")
            initCompleted(NetflixStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT))
        }
    }

    private fun requireSession(): MslSession = session ?: throw IllegalStateException("MSL agent not ready")

    override fun isUserKnown(userId: String?): Boolean = session?.isUserKnown(userId) ?: false

    override fun prepareDataRequest(request: MSLRequest) = requireSession().prepareDataRequest(request)

    override fun prepareProfileSwitch(userId: String?, profileId: String?) = requireSession().prepareProfileSwitch(userId, profileId)

    override fun getMslMasterToken(): String? = session?.getMslMasterToken()

    override fun sign(data: ByteArray): ByteArray = requireSession().sign(data)

    override fun logout() {
        session?.logout()
    }

    companion object {
        const val NAME = "MSLAgent"
        private const val TAG = "nf_msl_agent"
    }
}
