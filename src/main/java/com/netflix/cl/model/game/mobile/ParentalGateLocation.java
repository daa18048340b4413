package com.netflix.cl.model.game.mobile;

// Client-logging model type, written from how the SDK builds and logs it.
public enum ParentalGateLocation {
    apiInitiated,
    appOpen,
    helpPage,
    learnMore,
    menu,
    privacyPolicy,
    resetPassword,
    signIn,
    signUp
}
