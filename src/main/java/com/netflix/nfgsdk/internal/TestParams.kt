package com.netflix.nfgsdk.internal

/**
 * The automation test parameters, loaded by [TestParamsLoader] when it is created.
 */
typealias TestParams = TestParamsLoader
