/*
 * Carries optional device facts for a GraphQL input: memory, manufacturer, model, OS API level,
 * chipset, WebView package and version, form factor and device model. Every field defaults to
 * Optional.Absent, so callers set only what they know. The Optional<T?> type lets a field be
 * absent or present with an explicit null, and equals and hashCode treat those two states as
 * different. Each getter returns one field unchanged. equals and hashCode cover all ten fields in
 * the same order, so equal objects hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Named arguments let a caller fill any subset. For example, incrementAndGetNumFtlErrors(osApi =
 * Optional.Present(33)) leaves the other nine fields absent.
 */
public class incrementAndGetNumFtlErrors(
  private val memoryInMB: Optional<Int?> = Optional.Absent,
  private val manufacturer: Optional<String?> = Optional.Absent,
  private val modelName: Optional<String?> = Optional.Absent,
  private val osApi: Optional<Int?> = Optional.Absent,
  private val chipset: Optional<String?> = Optional.Absent,
  private val chipsetHardware: Optional<String?> = Optional.Absent,
  private val webViewPackageName: Optional<String?> = Optional.Absent,
  private val webViewVersionName: Optional<String?> = Optional.Absent,
  private val formFactor: Optional<String?> = Optional.Absent,
  private val nrdpDeviceModel: Optional<String?> = Optional.Absent,
) {
  public fun CompositeMetrics(): Optional<String?> = manufacturer

  public fun CompositeMetricsCollector(): Optional<String?> = nrdpDeviceModel

  public fun diff(): Optional<String?> = chipset

  public fun equals(): Optional<String?> = formFactor

  /**
   * Checks identity first as a shortcut, then compares field by field and returns false at the
   * first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is incrementAndGetNumFtlErrors) return false

    if (memoryInMB != other.memoryInMB) return false
    if (manufacturer != other.manufacturer) return false
    if (modelName != other.modelName) return false
    if (osApi != other.osApi) return false
    if (chipset != other.chipset) return false
    if (chipsetHardware != other.chipsetHardware) return false
    if (webViewPackageName != other.webViewPackageName) return false
    if (webViewVersionName != other.webViewVersionName) return false
    if (formFactor != other.formFactor) return false
    if (nrdpDeviceModel != other.nrdpDeviceModel) return false

    return true
  }

  public fun getMetric(): Optional<Int?> = osApi

  public fun getMetrics(): Optional<String?> = chipsetHardware

  /**
   * Starts from 0 and folds in each field's hash as 31 * result + h. Int arithmetic wraps on
   * overflow, and field order changes the value but not whether equal objects match.
   */
  override fun hashCode(): Int  {
    var result = 0
    result = 31 * result + memoryInMB.hashCode()
    result = 31 * result + manufacturer.hashCode()
    result = 31 * result + modelName.hashCode()
    result = 31 * result + osApi.hashCode()
    result = 31 * result + chipset.hashCode()
    result = 31 * result + chipsetHardware.hashCode()
    result = 31 * result + webViewPackageName.hashCode()
    result = 31 * result + webViewVersionName.hashCode()
    result = 31 * result + formFactor.hashCode()
    result = 31 * result + nrdpDeviceModel.hashCode()
    return result
  }

  public fun isValid(): Optional<String?> = webViewPackageName

  public fun putMetric(): Optional<String?> = modelName

  public fun set(): Optional<Int?> = memoryInMB

  public fun setIsValid(): Optional<String?> = webViewVersionName

  override fun toString(): String = "NGPAndroidSdkConfigParams(memoryInMB=$memoryInMB, manufacturer=$manufacturer, modelName=$modelName, osApi=$osApi, chipset=$chipset, chipsetHardware=$chipsetHardware, webViewPackageName=$webViewPackageName, webViewVersionName=$webViewVersionName, formFactor=$formFactor, nrdpDeviceModel=$nrdpDeviceModel)"
}
