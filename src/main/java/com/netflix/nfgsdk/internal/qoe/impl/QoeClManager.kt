/*
 * Builds the QoE setup from a config of per-feature sampling percentages. One random threshold
 * decides which features are enabled: navigation tracking, a metrics recorder, and a
 * MetricCollector with the chosen fps, CPU, battery and memory rules. Enabled navigation tracking
 * and the collector are registered as callbacks on a single ActivityQoeLifecycle. The two getters
 * expose whatever was enabled, or null.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationLifecycle
import com.netflix.nfgsdk.internal.qoe.api.recorder.MetricsRecorder
import com.netflix.nfgsdk.internal.qoe.impl.collector.MetricCollector
import com.netflix.nfgsdk.internal.qoe.impl.navigation.NavigationSource
import com.netflix.nfgsdk.internal.qoe.impl.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.impl.recorder.DefaultMetricsRecorder
import kotlin.random.Random

class QoeClManager(context: Context, platform: NetflixPlatform, config: QoeConfig) :
    QoeManager {

    companion object : TaggedLogger("QoeClManager")

    // Random value in 1..100; a feature is enabled when it is not above the feature's sampling percentage
    private val samplingThreshold = Random.nextInt(100) + 1


    private val lifecycle: QoeLifecycle = ActivityQoeLifecycle(context)

    private var navigationLifecycle: NavigationLifecycle? = null

    override fun getNavigation(): NavigationLifecycle? = navigationLifecycle

    private var metricsConfig: MetricsRecorder? = null

    override fun getMetrics(): MetricsRecorder? = metricsConfig

    init {
        // When sampled, NavigationTracker both receives activity events and reports the UI shown
        // or hidden through its two lambdas; otherwise UiVisibilityManager supplies visibility, so
        // listeners get onUiVisible and onUiHidden from exactly one source.
        if (isSampled(config.navigationPercent)) {
            val navigationSet = NavigationTracker(NavigationSource(), {
                lifecycle.notifyUiVisible()
            }, {
                lifecycle.notifyUiHidden()
            })
            lifecycle.addCallback(navigationSet)
            navigationLifecycle = navigationSet
        } else {
            UiVisibilityManager.registerUiVisibilityChangeListener(object : UiVisibilityManager.UiVisibilityListener {
                override fun onNetflixUiVisibilityChange(visible: Boolean) {
                    if (visible) {
                        lifecycle.notifyUiVisible()
                    } else {
                        lifecycle.notifyUiHidden()
                    }
                }
            })
        }

        if (isSampled(config.metricsPercent)) {
            metricsConfig = DefaultMetricsRecorder()
        }


        // Every feature is compared against the same threshold, so a feature with a higher
        // percentage is enabled whenever one with a lower percentage is; with threshold 40,
        // fpsPercent 50 adds the fps rule while cpuPercent 30 does not.
        val rules = buildList {

            if (isSampled(config.fpsPercent)) {
                add(MetricCollector.fps())
            }

            if (isSampled(config.cpuPercent)) {
                add(MetricCollector.cpu())
            }

            if (isSampled(config.batteryPercent)) {
                add(MetricCollector.battery())
            }
            if (isSampled(config.memoryPercent)) {
                addAll(MetricCollector.memory())
            }

        }

        // The collector is registered only when at least one rule was chosen.
        if (rules.isNotEmpty()) {
            lifecycle.addCallback(
                MetricCollector(
                    context,
                    platform,
                    true,
                    rules
                )
            )
        }




    }

    /**
     * A percentage of 0 never samples and 100 always does, since the threshold lies in 1..100.
     */
    private fun isSampled(samplingPercentage: Int): Boolean {
        val sampled = samplingThreshold <= samplingPercentage
        Log.debug(logTag, "threshold($samplingThreshold) <= samplingPercentage($samplingPercentage) || BuildConfig.ENABLE_QOE_CL(false = $sampled)")
        return sampled
    }

}
