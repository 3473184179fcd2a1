package com.elnenix.weekend.util;

import com.google.gson.JsonObject;
import java.util.ArrayList;

/**
 * Captures the full generic type ArrayList<JsonObject> for parsing in getObjectList.
 */
final class ResponseListTypeToken
extends com.google.gson.reflect.TypeToken<ArrayList<JsonObject>> {
}
