/*
 * Reads the optional header a cached string may carry: 13 characters of save time in millis, a '-'
 * at index 13, the lifetime in seconds, then a space. hasHeader checks that shape on the raw
 * bytes, isExpired parses both numbers and compares them with the clock, and stripHeader returns
 * the text after the first space. A string without this header is never expired and is returned as
 * it is.
 */
package com.elnenix.weekend.util;

final class CacheEntryCodec {

    static String stripHeader(final String value) {
        if (value == null) {
            return value;
        }
        if (hasHeader(value.getBytes())) {
            return value.substring(value.indexOf(' ') + 1, value.length());
        }
        return value;
    }

    static int indexOfSpace(final byte[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == 32) {
                return i;
            }
        }
        return -1;
    }

    static byte[] copyRange(final byte[] array, final int start, int end) {
        final int n = end - start;
        if (n < 0) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        final byte[] result = new byte[n];
        end = Math.min(array.length - start, n);
        System.arraycopy(array, start, result, 0, end);
        return result;
    }

    static boolean hasHeader(final byte[] array) {
        // A length above 15 and a first space after index 14 leave at least one lifetime digit: in
        // "1000000000000-60 x" the '-' is at 13 and the space at 16.
        return array != null && array.length > 15 && array[13] == 45 && indexOfSpace(array) > 14;
    }

    // Header: 13-digit save time in millis, '-', lifetime in seconds, then a space before the value
    static boolean isExpired(String value) {
        String[] header = null;
        byte[] bytes = value.getBytes();
        if (hasHeader(bytes)) {
            header = new String[]{new String(copyRange(bytes, 0, 13)),
                new String(copyRange(bytes, 14, indexOfSpace(bytes)))};
        }
        if (header != null) {
            value = header[0];
            while (value.startsWith("0")) {
                value = value.substring(1, value.length());
            }
            final long savedAtMillis = Long.valueOf(value);
            final long lifetimeSeconds = Long.valueOf(header[1]);
            // With a save time of 1000000000000 and a lifetime of 60, the entry counts as expired
            // once the clock passes 1000000060000 ms.
            return System.currentTimeMillis() > savedAtMillis + lifetimeSeconds * 1000L;
        }
        return false;
    }
}
