package com.netflix.fcm

import com.google.gson.annotations.SerializedName

/**
 * Firebase credentials, stored locally as JSON or fetched from the server.
 */
internal data class FirebaseCredentials(
    @SerializedName("api_key")
    val apiKey: String,

    @SerializedName("application_id")
    val applicationId: String,

    @SerializedName("project_id")
    val projectId: String,

    @SerializedName("gcm_sender_id")
    val gcmSenderId: String?
)
