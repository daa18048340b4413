/*
 * Checks a package's signing certificates by parsing each signer as an X.509 certificate and
 * reading its issuer name. It serves as the default SignatureChecker for
 * SystemMetricsLoggerDelegate.
 */
package com.netflix.mediaclient.util

import android.content.pm.PackageInfo
import com.netflix.mediaclient.Log
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class SignatureVerifier : SystemMetricsLoggerDelegate.SignatureChecker {
    private val certificateFactory = CertificateFactory.getInstance("X.509")

    /** Accepts the package when the issuer of any signing certificate contains "netflix". */
    @Throws(CertificateException::class)
    override fun verify(packageInfo: PackageInfo): Boolean {
        // When signingInfo or its signer list is null, the loop does not run and the method
        // returns false.
        packageInfo.signingInfo?.apkContentsSigners?.forEach { signature ->
            val cert = certificateFactory.generateCertificate(signature.toByteArray().inputStream()) as X509Certificate
            val issuerName = cert.issuerDN.name
            Log.debug("nf_GameConfigurationChecks", "Certificate Issuer Name: $issuerName")
            // Lowercasing makes the match case-insensitive, and any substring counts, for example
            // an issuer of "CN=Netflix Games".
            if (issuerName.lowercase().contains("netflix")) {
                return true
            }
        }
        return false
    }
}
