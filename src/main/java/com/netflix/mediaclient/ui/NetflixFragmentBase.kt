package com.netflix.mediaclient.ui

import androidx.fragment.app.Fragment

/**
 * Base of the SDK's full-screen fragments (menu, achievements, profiles, game handle).
 */
abstract class NetflixFragment : Fragment()
