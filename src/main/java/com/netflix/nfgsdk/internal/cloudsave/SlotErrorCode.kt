package com.netflix.nfgsdk.internal.cloudsave

/** The cloud-save status under the name the slot saver uses. */
typealias SlotErrorCode = CloudSaveStatus
