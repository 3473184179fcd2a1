/*
 * Wraps a reply as a code, a message, a Gson JsonObject payload and the name of the requested
 * interface; code is text, so checks against it are string comparisons.
 */
package com.elnenix.weekend.entity;

import com.google.gson.JsonObject;
public class ResponseData
{
    /**
     * The payload stays an untyped JsonObject, so callers pick out the fields they need
     * themselves.
     */
    private JsonObject data;

    private String msg;

    private String code;

    private String requestInterface;

    public String getCode ()
    {
        return code;
    }

    public JsonObject getData ()
    {
        return data;
    }

    public String getMsg ()
    {
        return msg;
    }

    public String getRequestInterface ()
    {
        return requestInterface;
    }

    public void setCode (String code)
    {
        this.code = code;
    }

    public void setData (JsonObject data)
    {
        this.data = data;
    }

    public void setMsg (String msg)
    {
        this.msg = msg;
    }

    public void setRequestInterface (String requestInterface)
    {
        this.requestInterface = requestInterface;
    }

}
