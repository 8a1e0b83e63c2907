package com.prisalia.security;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption for the request envelope: the server's RSA public key read from its Base64 text,
 * symmetric encryption of the message and RSA encryption of the message key.
 */
public class CryptoUtil {

    /**
     * Reads an X.509 (SubjectPublicKeyInfo) public key from its Base64 text, as found between the
     * armour lines of a PEM file. Gives null when the text is not such a key.
     */
    public static PublicKey getRSAPublicKeyByString(String keyBase64, String algorithm) {
        try {
            byte[] encoded = Base64.decode(keyBase64, Base64.DEFAULT);
            return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encrypts data with a secret key of the given algorithm; iv is null for modes without one,
     * such as ECB.
     */
    public static byte[] AESEncrypt(byte[] data, byte[] key, String algorithm, String transformation,
                                    byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }

    /**
     * Encrypts data with an RSA public key of keySize bits, in blocks of keySize / 8 - reserveSize
     * bytes (the room the padding needs), and joins the encrypted blocks.
     */
    public static byte[] RSAEncrypt(byte[] data, PublicKey publicKey, int keySize, int reserveSize,
                                    String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int blockSize = keySize / 8 - reserveSize;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
