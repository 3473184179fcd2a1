/*
 * Converts between byte arrays and standard Base64 text with '=' padding, using two lookup tables
 * filled once in the static block. encode packs each three bytes into four table characters and
 * pads a final one- or two-byte group. decode drops spaces, tabs and line breaks, requires a
 * multiple of four characters, and returns null for any character outside the table, misplaced
 * padding or nonzero leftover bits. Both return null for null input.
 */
package com.elnenix.weekend.util;

public final class Base64Codec {
	private static char PAD_CHAR = '=';
	/**
	 * Indexed by char code; every entry not set below keeps (byte)255, which reads as -1 and marks
	 * that char invalid for isBase64Char.
	 */
	private static byte[] DECODE_TABLE = new byte[128];

	private static char[] ENCODE_TABLE = new char[64];

	static {
		for (int i = 0; i < 128; i++) {
			DECODE_TABLE[i] = (byte) 255;
		}

		// These loops fill the reverse of ENCODE_TABLE, so each of the 64 alphabet characters maps
		// back to its index 0 to 63.
		for (int i = 90; i >= 65; i--) {
			DECODE_TABLE[i] = (byte) (i - 65);
		}

		for (int i = 122; i >= 97; i--) {
			DECODE_TABLE[i] = (byte) (i - 97 + 26);
		}

		for (int i = 57; i >= 48; i--) {
			DECODE_TABLE[i] = (byte) (i - 48 + 52);
		}

		DECODE_TABLE[43] = 62;
		DECODE_TABLE[47] = 63;

		for (int j = 0; j <= 25; j++) {
			ENCODE_TABLE[j] = (char) ('A' + j);
		}

		int l = 0;
		for (int j = 26; j <= 51; j++, l++) {
			ENCODE_TABLE[j] = (char) ('a' + l);
		}

		int k = 0;
		for (int j = 52; j <= 61; j++, k++) {
			ENCODE_TABLE[j] = (char) ('0' + k);
		}

		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}

	public static String encode(byte[] raw) {
		if (raw == null)
			return null;

		int numBits = raw.length * 8;
		// numChars counts whole 3-byte groups, not characters, and the bit remainder is 0, 8 or
		// 16. Example: 4 bytes give 32 bits, one full group and remainder 8, so fullNumChars is 2
		// and the output is 8 characters ending in two pads.
		int numChars = numBits / 24;
		int numCharsRemainder = numBits % 24;
		int fullNumChars = numCharsRemainder != 0 ? numChars + 1 : numChars;

		char[] encodedChars = new char[4 * fullNumChars];

		int rawi = 0;
		int enci = 0;

		for (int i = 0; i < numChars; i++) {
			byte b1 = raw[rawi++];
			byte b2 = raw[rawi++];
			byte b3 = raw[rawi++];

			byte f2 = (byte) (b2 & 0xf);
			byte f1 = (byte) (b1 & 0x3);
			// shift right without carrying the sign bit into the result
			byte c1 = (b1 & -128) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xc0);
			byte c2 = (b2 & -128) == 0 ? (byte) (b2 >> 4)
					: (byte) ((b2 >> 4) ^ 0xf0);
			byte c3 = (b3 & -128) == 0 ? (byte) (b3 >> 6)
					: (byte) ((b3 >> 6) ^ 0xfc);

			encodedChars[enci++] = ENCODE_TABLE[c1];
			// The second character takes b1's low 2 bits as its high bits plus b2's top 4 bits;
			// the third takes b2's low 4 bits plus b3's top 2.
			encodedChars[enci++] = ENCODE_TABLE[c2 | f1 << 4];
			encodedChars[enci++] = ENCODE_TABLE[c3 | f2 << 2];
			encodedChars[enci++] = ENCODE_TABLE[b3 & 0x3f];
		}

		// One leftover byte yields two characters, the second holding its low 2 bits shifted up
		// with zero fill, then two pads; two leftover bytes yield three characters and one pad.
		if (numCharsRemainder == 8) {
			byte b1 = raw[rawi];
			byte f1 = (byte) (b1 & 0x3);
			byte c1 = (b1 & -128) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xc0);
			encodedChars[enci++] = ENCODE_TABLE[c1];
			encodedChars[enci++] = ENCODE_TABLE[f1 << 4];
			encodedChars[enci++] = PAD_CHAR;
			encodedChars[enci++] = PAD_CHAR;
		} else if (numCharsRemainder == 16) {
			byte b1 = raw[rawi];
			byte b2 = raw[rawi + 1];
			byte f2 = (byte) (b2 & 0xf);
			byte f1 = (byte) (b1 & 0x3);
			byte c1 = (b1 & -128) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xc0);
			byte c2 = (b2 & -128) == 0 ? (byte) (b2 >> 4)
					: (byte) ((b2 >> 4) ^ 0xf0);
			encodedChars[enci++] = ENCODE_TABLE[c1];
			encodedChars[enci++] = ENCODE_TABLE[c2 | f1 << 4];
			encodedChars[enci++] = ENCODE_TABLE[f2 << 2];
			encodedChars[enci++] = PAD_CHAR;
		}

		return new String(encodedChars);
	}

	private static boolean isPadding(char c) {
		return c == PAD_CHAR;
	}

	public static byte[] decode(String encoded) {
		if (encoded == null) {
			return null;
		}

		char[] base64Data = encoded.toCharArray();

		// strip whitespace in place
		int len = 0;
		if (base64Data != null) {
			int size = base64Data.length;
			for (int i = 0; i < size; i++) {
				if ((base64Data[i] == ' ') || (base64Data[i] == '\r') || (base64Data[i] == '\n')
						|| (base64Data[i] == '\t')) {
					continue;
				}

				// Non-whitespace characters are compacted to the front; len ends as their count,
				// and anything past len is ignored.
				base64Data[(len++)] = base64Data[i];
			}
		}

		// Only whole quadruples are accepted; input that is empty after stripping returns an empty
		// array.
		if (len % 4 != 0) {
			return null;
		}

		int numberQuadruple = len / 4;

		if (numberQuadruple == 0) {
			return new byte[0];
		}

		byte lastData[] = new byte[3 * numberQuadruple];

		int i = 0;

		int j = 0;

		// All quadruples but the last are decoded here and may hold no padding, since '=' fails
		// isBase64Char.
		for (int k = 0; k < numberQuadruple - 1; k++) {
			char c1 = base64Data[i++];
			if (!isBase64Char(c1))
				return null;
			char c2 = base64Data[i++];
			if (!isBase64Char(c2))
				return null;
			char c3 = base64Data[i++];
			if (!isBase64Char(c3))
				return null;
			char c4 = base64Data[i++];
			if (!isBase64Char(c4))
				return null;

			byte b1 = DECODE_TABLE[c1];
			byte b2 = DECODE_TABLE[c2];
			byte b3 = DECODE_TABLE[c3];
			byte b4 = DECODE_TABLE[c4];

			lastData[j++] = (byte) (b1 << 2 | b2 >> 4);
			// b2 is 0 to 63, so b2 >> 4 gives its top 2 bits; here the shift binds tighter than &,
			// so the tail reads (b3 >> 2) & 0xf.
			lastData[j++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
			lastData[j++] = (byte) (b3 << 6 | b4);
		}

		char c1 = base64Data[i++];
		if (!isBase64Char(c1))
			return null;
		char c2 = base64Data[i++];
		if (!isBase64Char(c2))
			return null;

		byte b1 = DECODE_TABLE[c1];
		byte b2 = DECODE_TABLE[c2];

		c1 = base64Data[i++];
		c2 = base64Data[i++];

		// Four data characters in the last quadruple give three full bytes and lastData is
		// returned whole; otherwise only the two-pad and one-pad forms are accepted, and the
		// result is trimmed.
		if ((isBase64Char(c1)) && (isBase64Char(c2))) {
			byte b3 = DECODE_TABLE[c1];
			byte b4 = DECODE_TABLE[c2];

			lastData[j++] = (byte) (b1 << 2 | b2 >> 4);
			lastData[j++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
			lastData[j++] = (byte) (b3 << 6 | b4);

			return lastData;
		}
		byte[] tmp;

		if ((isPadding(c1)) && (isPadding(c2))) {
			// With two pads only 8 bits are used, so the low 4 bits of the second character must
			// be zero.
			if ((b2 & 0xf) != 0)
				return null;
			tmp = new byte[3 * (numberQuadruple - 1) + 1];

			System.arraycopy(lastData, 0, tmp, 0, 3 * (numberQuadruple - 1));

			tmp[(j++)] = (byte) (b1 << 2 | b2 >> 4);

			return tmp;
		}

		if ((!isPadding(c1)) && (isPadding(c2))) {
			byte b3 = DECODE_TABLE[c1];
			// With one pad 16 bits are used, so the low 2 bits of the third character must be
			// zero.
			if ((b3 & 3) != 0)
				return null;
			tmp = new byte[3 * (numberQuadruple - 1) + 2];

			System.arraycopy(lastData, 0, tmp, 0, 3 * (numberQuadruple - 1));

			tmp[(j++)] = (byte) (b1 << 2 | b2 >> 4);
			tmp[(j++)] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);

			return tmp;
		}

		// Any other last quadruple, such as a pad followed by a data character, is rejected.
		return null;
	}

	private static boolean isBase64Char(char c) {
		// The c < 128 test keeps non-ASCII chars from indexing past the table.
		return ((c < 128) && (DECODE_TABLE[c] != -1));
	}
}
