/*
 * Fixes ArrayList<String> as a runtime type argument for Gson list reading.
 */
package com.elnenix.weekend.util;

import java.util.ArrayList;

final class StringListToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> { }
