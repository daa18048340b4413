package com.netflix.cl.model.game.mobile;

// Client-logging model type, written from how the SDK builds and logs it.
public enum AuthType {
    password,
    sso
}
