/*
 * Signs a string's UTF-8 bytes with SHA1withRSA, using a PKCS#8 private key decoded by
 * Base64Codec.decode, and returns Base64Codec.encode of the signature.
 */
package com.elnenix.weekend.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public final class RsaSigner {
    public static String sign(String content, String privateKey)
    {
        String str = null;
        try
        {
            Signature signature = Signature.getInstance("SHA1WithRSA");

            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey)));

            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            str = Base64Codec.encode(signature.sign());
            return str;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return str;
    }
}
