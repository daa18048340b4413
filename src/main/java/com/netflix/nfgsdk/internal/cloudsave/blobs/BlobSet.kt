package com.netflix.nfgsdk.internal.cloudsave.blobs

import com.netflix.nfgsdk.internal.cloudsave.reporting.StatusReporter

/** The cloud-save CL log as the save operation reports to it. */
internal typealias BlobSet = StatusReporter
