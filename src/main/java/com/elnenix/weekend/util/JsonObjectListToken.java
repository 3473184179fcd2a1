package com.elnenix.weekend.util;

import java.util.ArrayList;

/**
 * Fixes ArrayList<com.google.gson.JsonObject> as the superclass type argument, readable at runtime.
 */
final class JsonObjectListToken extends com.google.gson.reflect.TypeToken<ArrayList<com.google.gson.JsonObject>> { }
