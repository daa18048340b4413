package com.netflix.nfgsdk.internal.cloudsave.operations

/** The shared upload flow (operation.CloudSaveOperation) as the save operation extends it. */
internal typealias CloudSaveOperation<T> = com.netflix.nfgsdk.internal.cloudsave.operation.CloudSaveOperation<T>
