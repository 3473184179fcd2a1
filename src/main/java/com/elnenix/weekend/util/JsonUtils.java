package com.elnenix.weekend.util;

import java.util.ArrayList;

public final class JsonUtils {

  /**
   * Each method builds its own com.a.a.j; no instance is shared between calls.
   */
  public static <T> T fromJsonElement(com.a.a.w jsonMap, Class<T> targetClass){
    com.a.a.j gson = new com.a.a.j();
    return gson.a(jsonMap, targetClass);
  }

  public static <T> T fromJson(String json, Class<T> targetClass){
    com.a.a.j gson = new com.a.a.j();
    return gson.a(json, targetClass);
  }

  public static String toJson(Object object){
    com.a.a.j gson = new com.a.a.j();
    return gson.a(object);
  }

  public static ArrayList<String> toStringList(com.a.a.t jsonElement){
    com.a.a.j gson = new com.a.a.j();
    return gson.a(jsonElement, new StringListToken().b());
  }

  /**
   * 将json数组转化为java对象列表
   */
  public static <T> ArrayList<T> fromJsonArray(com.a.a.t jsonElement, Class<T> targetClass){
    com.a.a.j gson = new com.a.a.j();
    // Elements are first read as a list of com.a.a.w and then converted one by one to targetClass.
    ArrayList<com.a.a.w> jsonArray = gson.a(jsonElement, new JsonElementListToken().b());

    ArrayList<T> list = new ArrayList<>();
    for (com.a.a.w e : jsonArray) {
      list.add(gson.a(e, targetClass));
    }
    return list;
  }

  /**
   * Same result type as toStringList, read through StringListTokenAlt.
   */
  public static ArrayList<String> toStringListAlt(com.a.a.t jsonElement){
    com.a.a.j gson = new com.a.a.j();
    return gson.a(jsonElement, new StringListTokenAlt().b());
  }
}
