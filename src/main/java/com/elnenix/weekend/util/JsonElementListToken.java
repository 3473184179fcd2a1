package com.elnenix.weekend.util;

import java.util.ArrayList;

/**
 * Fixes ArrayList<com.a.a.w> as the superclass type argument, readable at runtime.
 */
final class JsonElementListToken extends com.a.a.c.a_2<ArrayList<com.a.a.w>> { }
