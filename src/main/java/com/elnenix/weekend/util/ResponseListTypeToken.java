package com.elnenix.weekend.util;

import com.a.a.w;

import java.util.ArrayList;

/**
 * Captures the full generic type ArrayList<w> for parsing in getObjectList.
 */
final class ResponseListTypeToken
extends com.a.a.c.a_2<ArrayList<w>> {
}
