package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Holds data representation of the game's installation metadata
 * @property gameId holds id of the game
 * @property androidInstallation holds Android installation metadata of a game
 */
data class GameInstallationInfo(
  val gameId: Int,
  val androidInstallation: AndroidInstallation?,
) : Fragment.Data {
  /**
   * Holds data representation of an Android game's installation metadata
   * @property minMemoryGb holds minimum GB of RAM needed to run the game
   * @property minSdkVersion holds minimum SDK level needed for an Android device to run the game
   * @property packageSizeInMb holds the size (in megabytes) of the game's download package
   * @property numProcessors holds number of processor cores needed for an Android device to run the game
   * @property packageName holds Android package name
   * @property appStoreUrl holds Android app store URL
   */
  data class AndroidInstallation(
    val minMemoryGb: Int?,
    val minSdkVersion: Int?,
    val packageSizeInMb: Int?,
    val numProcessors: Int?,
    val packageName: String,
    val appStoreUrl: String?,
  )
}
