package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * The outcome of a sign-in or signup step: its status and the signup flow state the server
 * returned with it (null when none came back).
 */
data class StatusWithFlowState(val status: Status, val flowState: SignupFlowState?)
