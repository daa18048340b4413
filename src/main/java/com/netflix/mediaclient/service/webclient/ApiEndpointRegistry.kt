package com.netflix.mediaclient.service.webclient

/**
 * Where the API endpoints are; the device-auth registry implements it.
 */
interface ApiEndpointRegistry
