/*
 * Gives Gson the full type ArrayList<String> for CacheHelper.getStringList.
 */
package com.elnenix.weekend.util;

import java.util.ArrayList;

final class StringListTypeToken
extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}
