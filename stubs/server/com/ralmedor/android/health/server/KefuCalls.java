package com.ralmedor.android.health.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service calls of the server stand-in: opening a chat conversation keeps it and
 * answers the address of the web chat page, which stands on this server too.
 */
public final class KefuCalls {
    public static final String OPEN = "/apps-server/android/ke_fu/udesk/conversation/open";
    public static final String CHAT_PAGE = "/kefu/udesk/chat";

    private KefuCalls() {
    }

    /** Registers the calls; the conversations opened so far are kept under state "kefu.conversations". */
    public static void register(StandInServer server) {
        List<Long> opened = new ArrayList<>();
        server.state.put("kefu.conversations", opened);
        server.on("POST", OPEN, request -> {
            opened.add(System.currentTimeMillis());
            return server.url() + CHAT_PAGE + "?conversation=" + opened.size();
        });
    }
}
