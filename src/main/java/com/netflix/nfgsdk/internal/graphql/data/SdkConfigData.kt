/*
 * Defines plain value types that together form one config tree. Config at the root owns request
 * settings with their retry values, numeric limits, mode enums, feature toggles by area, four
 * feature flags and optional extra Settings, while AgeGate stands apart. The data classes get
 * value equality and copy from the language. AgeGate, Settings and PlaybackSettings are plain
 * classes that compare by identity, and their private constructor values can be read only through
 * the same-named accessor functions. None of the types holds logic or mutable state.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.type.AccessMode
import com.netflix.nfgsdk.internal.graphql.`data`.type.AccountMenuMode
import com.netflix.nfgsdk.internal.graphql.`data`.type.CancellationMode
import com.netflix.nfgsdk.internal.graphql.`data`.type.FeatureArea
import com.netflix.nfgsdk.internal.graphql.`data`.type.RequestPriority
import com.netflix.nfgsdk.internal.graphql.`data`.type.TokenType

/**
 * The stored SDK config model that NgpSdkConfigStore keeps (as JSON in preferences), with the
 * settings SdkSettingsMerge merges and the age gate PlayerAgeGate reads. Properties that callers
 * only pass by position have positional names; values whose type no caller shows are Any?.
 */
object SdkConfigData {
  /**
   * Every part but extraSettings is non-null, so building a Config needs each nested value
   * present. Only extraSettings may be null.
   */
  data class Config(
    val requestSettings: RequestSettings,
    val limits: Limits,
    val accountMenuMode: AccountMenuMode,
    val accessMode: AccessMode,
    val isEnabled: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val featureToggles: FeatureToggles,
    val cancellationMode: CancellationMode,
    val featureFlags: FeatureFlags,
    val extraSettings: Settings?,
    val tokenType: TokenType,
  )

  /**
   * values is a List<Any?>, so its elements carry no type and may themselves be null. timeout is a
   * plain Int, and this code states no unit for it.
   */
  data class RequestSettings(
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val values: List<Any?>,
    val retrySettings: RetrySettings,
    val timeout: Int,
    val requestPriority: RequestPriority,
  )

  data class RetrySettings(val value1: Int, val value2: Int, val value3: Int)

  data class Limits(val value1: Int, val value2: Int, val value3: Int, val value4: Int, val value5: Int, val value6: Int)

  /**
   * The list may name an area more than once or not at all, since nothing here enforces one toggle
   * per FeatureArea.
   */
  data class FeatureToggles(val toggles: List<FeatureToggle>)

  data class FeatureToggle(val area: FeatureArea, val isEnabled: Boolean)

  data class FeatureFlags(
    val first: FirstFeatureFlag,
    val second: SecondFeatureFlag,
    val third: ThirdFeatureFlag,
    val fourth: FourthFeatureFlag,
  )

  data class FirstFeatureFlag(val isEnabled: Boolean)

  data class SecondFeatureFlag(val isEnabled: Boolean)

  data class ThirdFeatureFlag(val isEnabled: Boolean)

  data class FourthFeatureFlag(val isEnabled: Boolean)

  /**
   * Both bounds are nullable Number values, so either limit may be absent and may arrive as any
   * numeric type. A reader converts them itself, for example with toInt().
   */
  class AgeGate(private val minimumAllowedAgeYears: Number?, private val maximumAllowedAgeYears: Number?) {
    fun minimumAllowedAgeYears(): Number? = minimumAllowedAgeYears

    fun maximumAllowedAgeYears(): Number? = maximumAllowedAgeYears
  }

  /**
   * Every value is nullable and private, and the accessor functions are the only way to read them.
   * The Any? accessors return whatever value was stored, with no type.
   */
  class Settings(
    private val playbackSettings: PlaybackSettings?,
    private val displaySettings: Any?,
    private val accountMode: Any?,
    private val loginMode: Any?,
    private val isChatEnabled: Boolean?,
    private val isFriendsEnabled: Boolean?,
    private val isInviteEnabled: Boolean?,
    private val isPresenceEnabled: Boolean?,
    private val socialSettings: Any?,
    private val crashReportingMode: Any?,
    private val loggingSettings: Any?,
    private val trialSettings: Any?,
    private val authMode: Any?,
  ) {
    fun playbackSettings(): PlaybackSettings? = playbackSettings

    fun displaySettings(): Any? = displaySettings

    fun accountMode(): Any? = accountMode

    fun loginMode(): Any? = loginMode

    fun isChatEnabled(): Boolean? = isChatEnabled

    fun isFriendsEnabled(): Boolean? = isFriendsEnabled

    fun isInviteEnabled(): Boolean? = isInviteEnabled

    fun isPresenceEnabled(): Boolean? = isPresenceEnabled

    fun socialSettings(): Any? = socialSettings

    fun crashReportingMode(): Any? = crashReportingMode

    fun loggingSettings(): Any? = loggingSettings

    fun trialSettings(): Any? = trialSettings

    fun authMode(): Any? = authMode
  }

  /**
   * The three booleans are non-null while the other settings are nullable, so a PlaybackSettings
   * always states the autoplay, preload and download choices.
   */
  class PlaybackSettings(
    private val isAutoplayEnabled: Boolean,
    private val isPreloadEnabled: Boolean,
    private val isDownloadEnabled: Boolean,
    private val supportedCodecs: Any?,
    private val qualitySettings: Any?,
    private val maxBitrate: Any?,
    private val requestPriority: RequestPriority?,
  ) {
    fun isAutoplayEnabled(): Boolean = isAutoplayEnabled

    fun isPreloadEnabled(): Boolean = isPreloadEnabled

    fun isDownloadEnabled(): Boolean = isDownloadEnabled

    fun supportedCodecs(): Any? = supportedCodecs

    fun qualitySettings(): Any? = qualitySettings

    fun maxBitrate(): Any? = maxBitrate

    fun requestPriority(): RequestPriority? = requestPriority
  }
}
