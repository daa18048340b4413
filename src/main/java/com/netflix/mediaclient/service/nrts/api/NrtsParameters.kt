package com.netflix.mediaclient.service.nrts.api

/**
 * Parameters of an NRTS topic. Implementations compare by value, so equal parameters name the same
 * subscription.
 */
interface NrtsParameters
