package com.netflix.nfgsdk.internal.cloudsave.api

/** The games API client the cloud-save requests are sent through (OperationQueueManager). */
typealias CloudSaveApi = com.netflix.games.api.ApiClient
