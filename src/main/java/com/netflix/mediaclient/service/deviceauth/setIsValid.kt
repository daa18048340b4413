package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.EndPointUtils

/** The environment the device is set to ([EndPointUtils.getEdgeStack]), under its placeholder names. */
object setIsValid {
    @JvmStatic
    fun getMetric(context: Context): EdgeStack = EndPointUtils.getEdgeStack(context)
}
