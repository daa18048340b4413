package com.netflix.nfgsdk.internal.storage

/** The games API client the cloud-save store sends its slot requests through (CloudSaveFactory). */
typealias StorageDelegate = com.netflix.games.api.ApiClient
