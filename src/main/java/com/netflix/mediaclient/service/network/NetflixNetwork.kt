package com.netflix.mediaclient.service.network

import android.content.Context
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.HttpStack

/**
 * The network of the data request queue: requests that do not carry themselves out (HTTPS ones) go
 * over [stack]; MSL requests send themselves through the MSL client.
 */
class NetflixNetwork(private val context: Context, stack: HttpStack) : BasicNetwork(stack)
