// Stand-in of the app's backend server: the app's wire crypto (form/JSON keys, level 1 and level 2 values), server side.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Mirrors Cryptograph / CryptographForFragmentSupport; the app's decoders are authoritative. */
public final class Wire {
    private static final String PAD = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$%^&*()";
    private static volatile Wire instance;

    private final Properties pieces;
    private final String keyKeys, ivKeys, key1, iv1, key2, iv2;
    private final Map<String, String> keyCache = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();

    public Wire(Properties pieces) {
        this.pieces = pieces;
        keyKeys = p("getKeyForKeysLevel1");
        ivKeys = p("getIVForKeysLevel1");
        key1 = cat("getKeyL1", "f", "u", "c", "i", "g", "e", "d", "h", "j", "b", "r", "x");
        iv1 = cat("getiL1", "d", "g", "i", "b", "e", "k", "c", "j", "h", "f")
                + (Integer.parseInt(p("getiL1a")) / 2 - 14);
        key2 = cat("getKeyl2", "b", "f", "e", "c", "n", "d", "i", "o", "g", "m", "p", "h", "q");
        iv2 = cat("getIVl2", "i", "b", "a", "l", "c", "o", "n", "f", "g", "e", "m", "h");
    }

    /** The shared instance, from system property belnenor.pieces (default stubs/secret/pieces.properties). */
    public static Wire get() {
        if (instance == null) {
            synchronized (Wire.class) {
                if (instance == null) instance = load(Path.of(System.getProperty("belnenor.pieces", "stubs/secret/pieces.properties")));
            }
        }
        return instance;
    }

    public static Wire load(Path file) {
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read key pieces " + file.toAbsolutePath(), e);
        }
        return new Wire(p);
    }

    /** A key piece by its native method name. */
    public String p(String name) {
        String v = pieces.getProperty(name);
        if (v == null) throw new IllegalStateException("missing key piece " + name);
        return v;
    }

    private String cat(String prefix, String... suffixes) {
        StringBuilder b = new StringBuilder();
        for (String s : suffixes) b.append(p(prefix + s));
        return b.toString();
    }

    /** keysEncryptionLevel1(name): deterministic; the form keys and JSON keys. */
    public String k(String name) {
        return keyCache.computeIfAbsent(name, n -> aesEncrypt(keyKeys, ivKeys, n));
    }

    /** obfuscatorCryptorEncryptLevel1. */
    public String e1(String plain) {
        String c = aesEncrypt(key1, iv1, plain)
                .replace("==", "?").replace("=", "#").replace("A", "@").replace("/", "&")
                .replace("c", ">").replace("3", "_").replace("M", ")").replace("D", "*");
        return pad(16) + rot13(new StringBuilder(c).reverse().toString()) + pad(7);
    }

    /** obfuscatorCryptorDecryptLevel1 (also strips '!' as the fragment variant does). */
    public String d1(String wire) {
        String s = wire.replace("!", "");
        s = new StringBuilder(rot13(s.substring(16, s.length() - 7))).reverse().toString()
                .replace("*", "D").replace(")", "M").replace("_", "3").replace(">", "c")
                .replace("&", "/").replace("@", "A").replace("#", "=").replace("?", "==");
        return aesDecrypt(key1, iv1, s);
    }

    /** obfuscatorCryptorEncryptLevel2 as Cryptograph does it: no '!' (Cryptograph's decoder does not strip them). */
    public String e2(String plain) {
        String c = aesEncrypt(key1, iv1, plain)
                .replace("=", "?").replace("==", "#").replace("A", "^").replace("/", "&")
                .replace("c", "<").replace("0", "_").replace("H", ")").replace("D", "*");
        return aesEncrypt(key2, iv2, pad(16) + rot13(new StringBuilder(c).reverse().toString()) + pad(7));
    }

    /** obfuscatorCryptorDecryptLevel2; strips the '!' the fragment variant scatters, before cutting the padding. */
    public String d2(String wire) {
        String s = aesDecrypt(key2, iv2, wire).replace("!", "");
        s = new StringBuilder(rot13(s.substring(16, s.length() - 7))).reverse().toString()
                .replace("*", "D").replace(")", "H").replace("_", "0").replace("<", "c")
                .replace("&", "/").replace("^", "A").replace("#", "==").replace("?", "=");
        return aesDecrypt(key1, iv1, s);
    }

    /** Cryptograph.obfuscatedHash: what the app sends for a password. */
    public static String obfuscatedHash(String s) {
        String h = rot13(sha512(s)).replace("n", "*").replace("o", "$").replace("a", "+").replace("b", "(")
                .replace("9", "=").replace("p", "P").replace("q", "Q");
        return new StringBuilder(h).reverse().toString();
    }

    /** Cryptograph.obfuscatedHashForInternalUse: the app's hashId of a user id from signIn. */
    public static String hashIdOf(String id) {
        String h = rot13(sha512(id)).replace("n", "$").replace("o", "^").replace("a", "-").replace("b", "{")
                .replace("9", "Y").replace("p", "=").replace("q", "H");
        return digestHex("MD5", new StringBuilder(h).reverse().toString(), 32);
    }

    public static String rot13(String s) {
        char[] a = s.toCharArray();
        for (int i = 0; i < a.length; i++) {
            char c = a[i];
            if (c >= 'a' && c <= 'z') a[i] = (char) (c <= 'm' ? c + 13 : c - 13);
            else if (c >= 'A' && c <= 'Z') a[i] = (char) (c <= 'M' ? c + 13 : c - 13);
        }
        return new String(a);
    }

    private String pad(int n) {
        StringBuilder b = new StringBuilder(n);
        for (int i = 0; i < n; i++) b.append(PAD.charAt(random.nextInt(PAD.length())));
        return b.toString();
    }

    private static String sha512(String s) {
        return digestHex("SHA-512", s, 128);
    }

    private static String digestHex(String algorithm, String s, int width) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%0" + width + "x", new BigInteger(1, d));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** NewAES(key, iv).encryption: AES/CBC/PKCS5Padding, UTF-8 key and IV, standard Base64 without wrapping. */
    public static String aesEncrypt(String key, String iv, String plain) {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** NewAES(key, iv).decryption; throws IllegalArgumentException on anything that does not decode. */
    public static String aesDecrypt(String key, String iv, String b64) {
        return new String(aes(Cipher.DECRYPT_MODE, key, iv, Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, String key, String iv, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encryption" : "decryption") + " failed: " + e, e);
        }
    }
}
