package com.netflix.cl.model.game.webview;

// Client-logging model type, written from how the SDK builds and logs it.
public enum BridgeMessageDirection {
    nativeToWeb,
    webToNative
}
