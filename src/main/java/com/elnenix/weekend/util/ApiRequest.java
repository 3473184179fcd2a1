/*
 * Sends a JSON body by POST to one fixed API endpoint through Volley and turns the server's reply
 * envelope into a JsonObject for the caller. Volley calls getBody, getBodyContentType and
 * getHeaders to build the request, then calls parseNetworkResponse on its worker thread; that
 * method decodes the bytes and hands the text to resolverData. A JsonObject produced there reaches
 * the listener through deliverResponse. resolverData switches on the envelope's code: "0" and
 * "124" succeed with the data part, "101" also shows a not-logged-in toast on the main thread, and
 * any other code becomes a VolleyError carrying the server's message.
 */
package com.elnenix.weekend.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elnenix.weekend.WeekEndApplication;
import com.elnenix.weekend.entity.ResponseData;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends Request<JsonObject> {
    private final Response.Listener<? super JsonObject> successListener;
    private final String requestBody;

    /**
     * Starts empty, and nothing in this class adds to it, so getHeaders returns an empty map.
     */
    private Map<String, String> headers = new HashMap<String, String>();

    private Gson gson = new Gson();

    /**
     * Read once, when the class loads, from the weekend.api.url system property, falling back to
     * the built-in address. Changing the property after that has no effect on this class.
     */
    private static final String API_URL = System.getProperty("weekend.api.url", "https://www.service.example/mobile");

    private static final String PROTOCOL_CHARSET = "utf-8";

    private static final String jsonContentType = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    private Response<JsonObject> resolverData(String jsonData, NetworkResponse response) {
        Response<JsonObject> result;

        ResponseData rd = gson.fromJson(jsonData, ResponseData.class);

        String code = rd.getCode();

        // A missing or empty code is treated as an invalid response, not as success.
        if (TextUtils.isEmpty(code)) {
            Log.e("resolverData",
                    "返回结果不是合法的json格式");
            result = Response.error(new VolleyError("返回结果不是合法的json格式"));
        } else if ("0".equals(code)) {
            result = Response.success(rd.getData(), HttpHeaderParser.parseCacheHeaders(response));
        } else if ("101".equals(code)) {
            // Parsing runs on Volley's network thread: the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(WeekEndApplication.getAppContext(),
                    "您还未登录！", Toast.LENGTH_SHORT).show());
            Log.e("resolverData", rd.getMsg());
            result = Response.error(new VolleyError(rd.getMsg()));
        } else if ("124".equals(code)) {
            result = Response.success(rd.getData(), HttpHeaderParser.parseCacheHeaders(response));
        } else {
            Log.e("resolverData", rd.getMsg());
            result = Response.error(new VolleyError(rd.getMsg()));
        }

        return result;
    }

    /**
     * Creates a new request.
     *
     * @param requestBody  json body
     * @param listener     Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public ApiRequest(String requestBody, Response.Listener<? super JsonObject> listener,
                      Response.ErrorListener errorListener) {
        super(Method.POST, API_URL, errorListener);
        this.successListener = listener;
        this.requestBody = requestBody;
        Log.d("requestBody", requestBody);
    }

    @Override
    protected void deliverResponse(JsonObject response) {
        // Volley calls this on its delivery thread with the JsonObject from a successful parse;
        // errors go to the errorListener given to super instead.
        successListener.onResponse(response);
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body sends no payload. Otherwise the string is encoded as UTF-8, which
            // matches the charset declared in jsonContentType.
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {

            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return jsonContentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<JsonObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers. Malformed JSON makes Gson throw
            // JsonParseException, which is turned into a ParseError so the error listener receives
            // it instead of the exception escaping.
            return resolverData(new String(response.data, HttpHeaderParser.parseCharset(response.headers)), response);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonParseException je) {
            return Response.error(new ParseError(je));
        }
    }
}
