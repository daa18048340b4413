package com.netflix.nfgsdk.internal.cloudsave.remote

/** The slot-read result under the name the remote readers use. */
typealias SlotResult = com.netflix.nfgsdk.internal.cloudsave.model.SlotResult
