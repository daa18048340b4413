package com.netflix.nfgsdk.internal.cloudsave.storage

import com.netflix.nfgsdk.internal.cloudsave.session.CloudSaveSession

/** The cloud saves' game play session, under the name the social flows take it by. */
typealias CloudSaveManager = CloudSaveSession

fun CloudSaveSession.getInstance(): CloudSaveSession = this
