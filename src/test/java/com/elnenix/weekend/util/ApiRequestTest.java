package com.elnenix.weekend.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private static Response<JsonObject> parse(String body) {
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
        for (String code : new String[]{"101", "500"}) {
            Response<JsonObject> r = parse("{\"code\":\"" + code + "\",\"msg\":\"密码错误\",\"data\":{}}");
            assertFalse(code, r.isSuccess());
            assertEquals("密码错误", r.error.getMessage());
        }
        Response<JsonObject> empty = parse("{\"msg\":\"x\"}");
        assertFalse(empty.isSuccess());
        assertFalse(parse("not json").isSuccess());
    }
}
