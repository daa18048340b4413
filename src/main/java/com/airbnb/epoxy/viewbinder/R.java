package com.airbnb.epoxy.viewbinder;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int epoxy_view_binder = 2131296496;
    }
}
