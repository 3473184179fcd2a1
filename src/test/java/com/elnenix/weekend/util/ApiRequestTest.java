/*
 * Checks how ApiRequest turns a raw HTTP body into a Volley Response without sending anything.
 * parse feeds a 200 response with a JSON content type, so only the body's "code" and "msg" decide
 * the outcome. Codes "0" and "124" succeed with the "data" object as the result, and other codes
 * fail with the server's msg. A body with no code, or one that is not JSON, also fails. Code "101"
 * additionally shows a toast.
 */
package com.elnenix.weekend.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /** ApiRequest reads its address once per JVM: it must be the stand-in server's, whichever test loads it first. */
    @Before
    public void setUp() {
        AppRun.server();
    }

    private static Response<JsonObject> parse(String body) {
        // The listeners stay empty because parseNetworkResponse is called directly and its
        // Response is returned; nothing is delivered to them.
        ApiRequest request = new ApiRequest("{}", response -> { }, error -> { });
        return request.parseNetworkResponse(new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8),
                Collections.singletonMap("Content-Type", "application/json; charset=utf-8"), false));
    }

    @Test
    public void successCodesDeliverTheData() {
        for (String code : new String[]{"0", "124"}) {
            Response<JsonObject> r = parse("{\"code\":\"" + code + "\",\"msg\":\"\",\"data\":{\"checkuid\":\"u1\"}}");
            assertTrue(code, r.isSuccess());
            assertEquals("u1", r.result.get("checkuid").getAsString());
        }
    }

    @Test
    public void otherCodesFailWithTheServersMessage() {
        for (String code : new String[]{"1", "500"}) {
            Response<JsonObject> r = parse("{\"code\":\"" + code + "\",\"msg\":\"密码错误\",\"data\":{}}");
            assertFalse(code, r.isSuccess());
            assertEquals("密码错误", r.error.getMessage());
        }
        Response<JsonObject> empty = parse("{\"msg\":\"x\"}");
        assertFalse(empty.isSuccess());
        assertFalse(parse("not json").isSuccess());
    }

    @Test
    public void notLoggedInOnTheNetworkThreadFailsWithTheServersMessageAndToasts() throws Exception {
        List<Response<JsonObject>> parsed = new ArrayList<>();
        // Parsing runs on a separate thread, and join makes its result visible before the message
        // is checked.
        Thread network = new Thread(() -> parsed.add(parse("{\"code\":\"101\",\"msg\":\"请先登录\"}")));
        network.start();
        network.join();
        assertEquals("请先登录", parsed.get(0).error.getMessage());
        // Idling the main looper runs the work queued from the parsing thread, and only then does
        // the not-logged-in toast exist to be read.
        ShadowLooper.idleMainLooper();
        assertEquals("您还未登录！", ShadowToast.getTextOfLatestToast());
    }
}
