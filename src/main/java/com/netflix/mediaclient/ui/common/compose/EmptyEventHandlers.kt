package com.netflix.mediaclient.ui.common.compose

/** A UI event handler that ignores every event (previews, screens shown without a view model). */
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) {}
}

/** A log event handler that logs nothing. */
class EmptyClEventHandler : ClEventHandler {
    override fun onClEvent(clEvent: ClEvent) {}
}
