/*
 * Wraps Gson to turn JSON text or trees into objects and back. The list helpers pass TypeToken
 * subclasses so the generic ArrayList type survives erasure, and fromJsonArray goes through
 * JsonObject elements so each item can be mapped to a runtime Class.
 */
package com.elnenix.weekend.util;

import java.util.ArrayList;

public final class JsonUtils {

  /**
   * Each method builds its own com.google.gson.Gson; no instance is shared between calls.
   */
  public static <T> T fromJsonElement(com.google.gson.JsonObject jsonMap, Class<T> targetClass){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    return gson.fromJson(jsonMap, targetClass);
  }

  public static <T> T fromJson(String json, Class<T> targetClass){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    return gson.fromJson(json, targetClass);
  }

  public static String toJson(Object object){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    return gson.toJson(object);
  }

  public static ArrayList<String> toStringList(com.google.gson.JsonElement jsonElement){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    // getType() on the token yields ArrayList<String>, which Gson needs in order to build a list
    // of strings rather than a raw list.
    return gson.fromJson(jsonElement, new StringListToken().getType());
  }

  /**
   * 将json数组转化为java对象列表
   */
  public static <T> ArrayList<T> fromJsonArray(com.google.gson.JsonElement jsonElement, Class<T> targetClass){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    // Elements are first read as a list of com.google.gson.JsonObject and then converted one by one to targetClass.
    ArrayList<com.google.gson.JsonObject> jsonArray = gson.fromJson(jsonElement, new JsonObjectListToken().getType());

    ArrayList<T> list = new ArrayList<>();
    // Every array element must be a JSON object for the first pass to succeed; each is then mapped
    // to targetClass by the same Gson.
    for (com.google.gson.JsonObject e : jsonArray) {
      list.add(gson.fromJson(e, targetClass));
    }
    return list;
  }

  public static ArrayList<String> toStringListAlt(com.google.gson.JsonElement jsonElement){
    com.google.gson.Gson gson = new com.google.gson.Gson();
    // Same result as toStringList, read through a separate token class of identical type.
    return gson.fromJson(jsonElement, new StringListTokenAlt().getType());
  }
}
