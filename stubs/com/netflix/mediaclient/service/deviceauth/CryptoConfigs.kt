// Stand-in for the device's DRM settings (a device the build can't have): the crypto config the
// device-auth agent reads from the agent repository is the stand-in DRM's empty one.
package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.deviceauth.drm.CryptoConfig

internal fun AgentRepository.getCryptoConfig(): CryptoConfig = CryptoConfig()
