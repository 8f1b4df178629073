package com.elrefen.social;

public final class R {

    public static final class color {
        public static final int com_facebook_messenger_blue = 0x7f060032;
    }

    public static final class string {
        public static final int facebook_app_id = 0x7f1102db;
        public static final int fb_login_protocol_scheme = 0x7f1102dc;
    }
}
