package com.netflix.mediaclient.service

/**
 * A part of the platform that becomes ready once it has initialized.
 */
interface ServiceComponent {
    val isReady: Boolean
}
