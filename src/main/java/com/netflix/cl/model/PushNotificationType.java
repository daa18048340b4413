package com.netflix.cl.model;

// Client-logging model type, written from how the SDK builds and logs it.
public enum PushNotificationType {
    alert,
    badge,
    sound
}
