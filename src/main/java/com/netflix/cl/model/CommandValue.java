package com.netflix.cl.model;

// Client-logging model type, written from how the SDK builds and logs it.
public enum CommandValue {
    BackCommand,
    GameInstallCommand,
    GameLaunchCommand,
    LearnMoreCommand,
    PlayGameCommand,
    RefreshCommand,
    ResumeGameCommand,
    SelectCommand,
    SubmitCommand,
    ViewGameDetailsCommand,
    WebViewAlertCloseCommand
}
