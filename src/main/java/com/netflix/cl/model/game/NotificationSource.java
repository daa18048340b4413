package com.netflix.cl.model.game;

// Client-logging model type, written from how the SDK builds and logs it.
public enum NotificationSource {
    sdk
}
