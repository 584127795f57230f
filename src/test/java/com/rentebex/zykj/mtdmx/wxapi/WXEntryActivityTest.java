/*
 * Checks that WXEntryActivity closes after any WeChat response, and that a sign-in reply sends a
 * token request carrying its code, caught by a local socket server.
 */
package com.rentebex.zykj.mtdmx.wxapi;

import static org.junit.Assert.assertTrue;

import com.rentebex.zykj.mtdmx.Constants;
import com.tencent.mm.opensdk.modelmsg.*;
import java.io.*;
import java.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void grantedSignInSendsCodeAndCloses() throws Exception {
        // Port 0 lets the system pick a free port, and accept waits at most ten seconds for the
        // request.
        try (ServerSocket server = new ServerSocket(0)) {
            server.setSoTimeout(10000);
            // Redirecting the base URL makes the token request reach this socket instead of
            // WeChat.
            Constants.wx_api_url = "http://localhost:" + server.getLocalPort() + "/";
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "code42";
            activity.onResp(resp);
            assertTrue(activity.isFinishing());
            try (Socket socket = server.accept()) {
                // Only the HTTP request line is read; the code parameter sits between secret and
                // grant_type, so the match expects an ampersand on both sides.
                String line = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                assertTrue(line, line.contains("&code=code42&"));
            }
        }
    }

    @Test
    public void otherAnswerCloses() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // A share response, not a sign-in one, so no token request is expected.
        activity.onResp(new SendMessageToWX.Resp());
        assertTrue(activity.isFinishing());
    }
}
