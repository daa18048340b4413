/*
 * Checks the host app's SSO setup and, when it is wrong, blocks the flow with a dialog before
 * going on. The constructor runs four PackageManager checks once: whether the permission is
 * signature-protected, whether it is requested, whether the content provider is configured, and
 * whether the signature is valid. It caches their results in fields. checkConfiguration reads
 * these cached results together with a shown-once flag to decide whether to call onValid right
 * away or only after the user acknowledges the dialog. A single instance is shared through
 * getInstance.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider

class SystemMetricsLoggerDelegate(
    private val app: Application,
    private val signatureChecker: SignatureChecker,
) {
    /**
     * These initializers run in declaration order during construction, so the results reflect the
     * package state at that moment and are never refreshed.
     */
    private val permissionProtected = checkPermissionProtected()
    private val permissionRequested = isPermissionRequested()
    private val providerValid = isProviderConfigured()
    private val signatureValid = isSignatureValid()

    /**
     * This flag is set once the dialog has been acknowledged, so later calls on the same instance
     * skip the dialog.
     */
    private var dialogShown: Boolean = false

    /**
     * Ensure that the SSO permission is configured correctly.
     */
    private fun checkPermissionProtected(): Boolean {
        val protection =
            try {
                app.packageManager.getPermissionInfo("com.netflix.nfgsdk.permission.ngpstore", PackageManager.GET_META_DATA).protection
            } catch (err: Exception) {
                Log.error(tag = "nf_GameConfigurationChecks", throwable = err, message = "SSO permission not declared.")
                return false
            }
        // The protection level is a bit field, and only the signature bit is tested.
        return (protection and PermissionInfo.PROTECTION_SIGNATURE) != 0
    }

    /**
     * Ensure that the content provider is configured correctly.
     */
    private fun isProviderConfigured(): Boolean {
        try {
            val info =
                app.packageManager.getProviderInfo(
                    ComponentName(app.packageName, NgpContentProvider::class.java.name),
                    PackageManager.GET_META_DATA,
                )
            // The provider counts as configured only if it is enabled, exported, grants URI
            // permissions, and guards both reads and writes with the SSO permission.
            return info.enabled &&
                info.exported &&
                info.grantUriPermissions &&
                info.readPermission == "com.netflix.nfgsdk.permission.ngpstore" &&
                info.writePermission == "com.netflix.nfgsdk.permission.ngpstore"
        } catch (err: Exception) {
            Log.error(tag = "nf_GameConfigurationChecks", throwable = err, message = "SSO content provider misconfigured.")
            return false
        }
    }

    /**
     * Ensure that the SSO permission is requested.
     */
    private fun isPermissionRequested(): Boolean {
        try {
            val packageInfo = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            // The comparison with true treats a null requested-permissions array as not requested.
            return packageInfo.requestedPermissions?.contains("com.netflix.nfgsdk.permission.ngpstore") == true
        } catch (err: Exception) {
            Log.error(tag = "nf_GameConfigurationChecks", throwable = err, message = "SSO permission not requested.")
            return false
        }
    }

    /**
     * Ensure that the signature is valid.
     */
    private fun isSignatureValid(): Boolean {
        return try {
            val packageInfo = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            // Any exception thrown by the checker, including certificate parsing errors, is logged
            // and counts as an invalid signature.
            signatureChecker.verify(packageInfo)
        } catch (err: Exception) {
            Log.error(tag = "nf_GameConfigurationChecks", throwable = err, message = "Failed to verify Example Corp signature.")
            false
        }
    }

    fun checkConfiguration(
        activity: NetflixActivity,
        onValid: () -> Unit,
    ) {
        // Goes on at once when the signature check failed, when all three SSO checks passed, or
        // when the dialog was already acknowledged. The dialog is shown only for a valid signature
        // that has at least one SSO problem.
        if (!signatureValid || (permissionProtected && permissionRequested && providerValid) || dialogShown) {
            onValid()
        } else {
            // The list always holds one generic message, whichever of the three checks failed.
            val issues =
                buildList {
                    add("❌ SSO Configuration is missing or incorrect. SSO will not work as expected.")
                }

            // Cancellation is turned off, so onValid runs only from the OK button, which also sets
            // dialogShown.
            activity.displayServiceAgentDialog(
                title = "Game configuration issues",
                message = "This game is not acceptable for publication.\n" + issues.joinToString("\n"),
                negativeButtonLabel = activity.getString(R.string.label_ok),
                negativeCallback = { dialogShown = true; onValid() },
                enableCancel = false,
            )
        }
    }

    interface SignatureChecker {
        @Throws(Exception::class)
        fun verify(packageInfo: PackageInfo): Boolean
    }

    companion object {
        /**
         * Holds the shared instance. The signatureChecker passed on the first call is kept, and
         * checkers passed on later calls are ignored.
         */
        private var instance: SystemMetricsLoggerDelegate? = null

        fun getInstance(
            context: Context,
            signatureChecker: SignatureChecker = SignatureVerifier(),
        ): SystemMetricsLoggerDelegate =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that raced past the
                // first check from each creating an instance.
                instance ?: SystemMetricsLoggerDelegate(context.applicationContext as Application, signatureChecker).also { instance = it }
            }
    }
}
