package com.netflix.nfgsdk.internal.cloudsave

/**
 * Receives the results of cloud-save operations (CloudSaveOperations hands it to each call and
 * to onError).
 */
interface CloudSaveListener
