/*
 * Encodes strings reversibly and decodes them again, using NewAES ciphers whose keys and IVs are
 * put together from string pieces returned by native methods in the "secret" library. Each builder
 * (getKeyLvl1, getIVLvl1, getKeyU and the rest) joins its pieces in a fixed order, some after
 * rot13, reversal or arithmetic, so an encrypt method and its decrypt partner get the same key and
 * IV only while both use the same builders. Encrypt methods run AES, then apply character
 * substitutions, reversal, rot13 and random padding, and the matching decrypt methods undo those
 * steps in the opposite order. SHA-512 and MD5 hex digests back two one-way hashing chains.
 */
package io.belnenor.belnenor.Class;

import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Holds no fields of its own, and every public method builds new NewAES instances on each call, so
 * calls do not depend on one another's order.
 */
public class Cryptograph extends GlobalPreferences {

    static {
        // A failed load is caught and sent to Crashlytics so the class still initializes, but any
        // later call to one of the native getters then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("secret");
        } catch (Exception | UnsatisfiedLinkError exception) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * The native getters below return the pieces the private builders join. The order of pieces
     * inside each builder decides the key or IV, not the order in which the getters are declared.
     */
    private native String getIVForKeysLevel1();

    private native String getIVUa();

    private native String getIVUb();

    private native String getIVUc();

    private native String getIVUd();

    private native String getIVUe();

    private native String getIVUf();

    private native String getIVUg();

    private native String getIVUh();

    private native String getIVUi();

    private native String getIVUj();

    private native String getIVUk();

    private native String getIVl2a();

    private native String getIVl2b();

    private native String getIVl2c();

    private native String getIVl2e();

    private native String getIVl2f();

    private native String getIVl2g();

    private native String getIVl2h();

    private native String getIVl2i();

    private native String getIVl2l();

    private native String getIVl2m();

    private native String getIVl2n();

    private native String getIVl2o();

    private native String getKeyForKeysLevel1();

    private native String getKeyL1b();

    private native String getKeyL1c();

    private native String getKeyL1d();

    private native String getKeyL1e();

    private native String getKeyL1f();

    private native String getKeyL1g();

    private native String getKeyL1h();

    private native String getKeyL1i();

    private native String getKeyL1j();

    private native String getKeyL1r();

    private native String getKeyL1u();

    private native String getKeyL1x();

    private native String getKeyUa();

    private native String getKeyUb();

    private native String getKeyUc();

    private native String getKeyUd();

    private native String getKeyUe();

    private native String getKeyUf();

    private native String getKeyUg();

    private native String getKeyUh();

    private native String getKeyUi();

    private native String getKeyUj();

    private native String getKeyUk();

    private native String getKeyl2b();

    private native String getKeyl2c();

    private native String getKeyl2d();

    private native String getKeyl2e();

    private native String getKeyl2f();

    private native String getKeyl2g();

    private native String getKeyl2h();

    private native String getKeyl2i();

    private native String getKeyl2m();

    private native String getKeyl2n();

    private native String getKeyl2o();

    private native String getKeyl2p();

    private native String getKeyl2q();

    private native String getiL1a();

    private native String getiL1b();

    private native String getiL1c();

    private native String getiL1d();

    private native String getiL1e();

    private native String getiL1f();

    private native String getiL1g();

    private native String getiL1h();

    private native String getiL1i();

    private native String getiL1j();

    private native String getiL1k();

    /**
     * Returned whole, with no joining, as the IV (il3) and key (kl3) of the inner cipher used by
     * the level 3 pair.
     */
    private native String il3();

    private native String kl3();

    /**
     * Inserts ch before index position, which must lie in 0..length or substring throws. For
     * example, addChar("abc", '!', 1) gives "a!bc".
     */
    private String addChar(String str, char ch, int position) {
        return str.substring(0, position) + ch + str.substring(position);
    }

    /**
     * Each pass inserts at a random index in 0..length-2, so a character is never appended at the
     * very end. The string grows by one each pass, which widens the next bound. An input shorter
     * than two characters makes nextInt throw, because its bound would be zero or negative.
     */
    private String addCharToRandomIndex(String strMain, char charToAdd, int charCount) {
        String strReturnMain = strMain;
        for (int i = 1; i <= charCount; i++) {
            Random r = new Random();
            strReturnMain = addChar(strReturnMain, charToAdd, r.nextInt(strReturnMain.length() - 1));
        }
        return strReturnMain;
    }

    /**
     * The last piece is getiL1a parsed as an int, halved with integer division (odd values round
     * toward zero), reduced by 14 and appended as decimal text, so getiL1a must return digits or
     * parseInt throws.
     */
    private String getIVLvl1() {
        return getiL1d() + getiL1g() + getiL1i() + getiL1b() + getiL1e()
                + getiL1k() + getiL1c() + getiL1j() + getiL1h() + getiL1f()
                + (String.valueOf(Integer.parseInt(getiL1a())/2-14));
    }

    private String getIVLvl2() {
        return getIVl2i() + getIVl2b() + getIVl2a() + getIVl2l() + getIVl2c() + getIVl2o() + getIVl2n() + getIVl2f() + getIVl2g() + getIVl2e() + getIVl2m() + getIVl2h();
    }

    /**
     * The getIVUb piece is parsed and incremented by one before it is joined, so it must be
     * numeric. The other ten pieces are used as returned.
     */
    private String getIVU() {
        return getIVUh() + getIVUa() + getIVUi() + getIVUe() + getIVUc() + getIVUj() + getIVUd() + (Integer.parseInt(getIVUb())+1) + getIVUg() + getIVUf() + getIVUk();
    }

    private String getKeyLvl1() {

        return getKeyL1f() + getKeyL1u() + getKeyL1c() +
                getKeyL1i() + getKeyL1g() + getKeyL1e() +
                getKeyL1d() + getKeyL1h() + getKeyL1j() + getKeyL1b() + getKeyL1r() + getKeyL1x();
    }

    private String getKeyLvl2() {

        return getKeyl2b() + getKeyl2f() + getKeyl2e() + getKeyl2c() + getKeyl2n() + getKeyl2d() + getKeyl2i() + getKeyl2o() + getKeyl2g() + getKeyl2m() + getKeyl2p() + getKeyl2h() + getKeyl2q();
    }

    /**
     * getKeyUc goes in after rot13 and getKeyUe goes in reversed. The other pieces are used as
     * returned.
     */
    private String getKeyU() {
        String keyu = getKeyUe();

        StringBuilder keyReverse = new StringBuilder(keyu);

        return getKeyUg() + getKeyUa() + getKeyUh() +
                rot13(getKeyUc()) + getKeyUj() + getKeyUf() + getKeyUb()
                + getKeyUd() + keyReverse.reverse() + getKeyUk() + getKeyUi();
    }

    /**
     * Picks i characters uniformly from a 71-character pool of letters, digits and nine symbols.
     * An i of 0 gives "". Callers rely only on the length, because the decoders cut padding by
     * count and never inspect it.
     */
    public static String getRandomString(int i) {
        String theAlphaNumericS;
        StringBuilder builder;

        theAlphaNumericS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$%^&*()";

        builder = new StringBuilder(i);

        Random rand = new Random();

        for (int m = 0; m < i; m++) {
            int myindex = rand.nextInt(theAlphaNumericS.length());
            builder.append(theAlphaNumericS.charAt(myindex));
        }
        return builder.toString();
    }

    /**
     * Returns 128 lowercase hex digits. Input bytes come from the platform default charset, so the
     * same text can hash differently under another default.
     */
    private String sha512(String input) {

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] messageDigest = md.digest(input.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < messageDigest.length; i++) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps a leading zero.
            // For example, byte 0x0a becomes "10a" and then "0a".
            hexString.append(Integer.toString((messageDigest[i] & 0xff) + 0x100, 16).substring(1));
        }
        return hexString.toString();
    }

    /**
     * Reverses the input before AES decryption with the level 1 key and IV. Any exception is
     * logged, and "" is returned.
     */
    public String decrypt(String toDecrypt) {
        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        String content = "";

        try {
            StringBuilder toDecryptReverse = new StringBuilder(toDecrypt);
            content = cipher.decryption(String.valueOf(toDecryptReverse.reverse()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("encrypted", e.toString());
        }
        return content;
    }


    /**
     * Inverse of encryptU: AES-decrypts with the U key and IV, then undoes simpleEncode.
     */
    public String decryptU(String toDecrypt) {
        NewAES cryptedTEXT = new NewAES(getKeyU(), getIVU());
        String ret = cryptedTEXT.decryption(toDecrypt);
        ret = simpleDecode(ret);
        return ret;
    }


    /**
     * Runs simpleEncode first, so AES encrypts the encoded text and not the raw message.
     */
    public String encryptU(String message) {
        String modifiedMessage = simpleEncode(message);
        NewAES cipher = new NewAES(getKeyU(), getIVU());
        String ret = cipher.encryption(modifiedMessage);
        return ret;
    }



    public String hex2String(String hexString) {
        hexString = hexString.replace("k", "6");
        hexString = hexString.replace("W", "8");
        hexString = hexString.replace("R", "2");
        hexString = hexString.replace("==", "9");
        hexString = hexString.replace("i", "7");
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < hexString.length(); i+=2) {
            String str = hexString.substring(i, i+2);
            output.append((char)Integer.parseInt(str, 16));
        }
        // trim drops the NUL characters produced by the "00" pairs that toHex's zero padding adds
        // at the front.
        return output.toString().trim();
    }




    /**
     * Plain AES with the keys-level key and IV and no extra encoding. It is the inverse of
     * keysEncryptionLevel1.
     */
    public String keysDecryptionLevel1(String toDecrypt) {
        NewAES aes = new NewAES(getKeyForKeysLevel1(), getIVForKeysLevel1());
        return aes.decryption(toDecrypt);
    }

    public String keysEncryptionLevel1(String toEncrypt) {
        NewAES aes = new NewAES(getKeyForKeysLevel1(), getIVForKeysLevel1());
        return aes.encryption(toEncrypt);
    }


    /**
     * Produces 32 lowercase hex digits, padding each byte to two digits. For example, 0x05 gives
     * "5" and then "05". Returns "" if MD5 is unavailable.
     */
    public String md5(String text) {
        String md5str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());

            byte[] digest = md.digest();

            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xff);
                while (hex.length() < 2) hex = "0" + hex;
                stringBuilder.append(hex);
            }
            md5str = stringBuilder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5str = "";
        }



        return md5str;
    }

    /**
     * One-way result: the SHA-512 hex digest goes through rot13 (a to f become n to s), the listed
     * substitutions and a reversal, keeping 128 characters. For example, the hex fragment "a9"
     * becomes "n9", then "*=", then reversed "=*".
     */
    public String obfuscatedHash(String encryptedString) {


        encryptedString = sha512(encryptedString);

        encryptedString = rot13(encryptedString);

        encryptedString = encryptedString.replace("n", "*");
        encryptedString = encryptedString.replace("o", "$");
        encryptedString = encryptedString.replace("a", "+");
        encryptedString = encryptedString.replace("b", "(");
        encryptedString = encryptedString.replace("9", "=");
        encryptedString = encryptedString.replace("p", "P");
        encryptedString = encryptedString.replace("q", "Q");

        StringBuilder toDecryptReverse = new StringBuilder(encryptedString);

        encryptedString = String.valueOf(toDecryptReverse.reverse());

        return encryptedString;
    }

    public String obfuscatedHashForInternalUse(String encryptedString) {


        encryptedString = sha512(encryptedString);

        encryptedString = rot13(encryptedString);

        encryptedString = encryptedString.replace("n", "$");
        encryptedString = encryptedString.replace("o", "^");
        encryptedString = encryptedString.replace("a", "-");
        encryptedString = encryptedString.replace("b", "{");
        encryptedString = encryptedString.replace("9", "Y");
        encryptedString = encryptedString.replace("p", "=");
        encryptedString = encryptedString.replace("q", "H");

        StringBuilder toDecryptReverse = new StringBuilder(encryptedString);

        encryptedString = String.valueOf(toDecryptReverse.reverse());


        encryptedString = md5(encryptedString);


        return encryptedString;
    }

    public String obfuscatorCryptorDecryptLevel1(String toDecrypt) {
        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        String content = "";

        String key = toDecrypt;


        key = key.substring(16);
        key = rot13(key.substring(0, key.length() - 7));

        StringBuilder toDecryptReverse = new StringBuilder(key);
        key = String.valueOf(toDecryptReverse.reverse());

        // The substitutions run in the reverse order of the encoder's. "?" becomes "==" because
        // the encoder folded each "==" into "?" before it turned single "=" into "#".
        key = key.replace("*", "D");
        key = key.replace(")", "M");
        key = key.replace("_", "3");
        key = key.replace(">", "c");
        key = key.replace("&", "/");
        key = key.replace("@", "A");
        key = key.replace("#", "=");
        key = key.replace("?", "==");

        try {
            content = cipher.decryption(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Removes the outer level 2 cipher first, outside the try. The remaining text has the same
     * layout as level 1 output (16 + body + 7), but it uses its own substitution table.
     */
    public String obfuscatorCryptorDecryptLevel2(String toDecrypt) {


        Log.d("szuknbviuhsiuhgvs", "exec Dec");

        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        NewAES cipher2 = new NewAES(getKeyLvl2(), getIVLvl2());
        String content = "";
        String key = toDecrypt;
        key = cipher2.decryption(key);
        key = key.substring(16);
        key = rot13(key.substring(0, key.length() - 7));

        StringBuilder toDecryptReverse = new StringBuilder(key);
        key = String.valueOf(toDecryptReverse.reverse());

        key = key.replace("*", "D");
        key = key.replace(")", "H");
        key = key.replace("_", "0");
        key = key.replace("<", "c");
        key = key.replace("&", "/");
        key = key.replace("^", "A");
        key = key.replace("#", "==");
        key = key.replace("?", "=");

        try {
            content = cipher.decryption(key);
        } catch (Exception e) {
            e.printStackTrace();
        }



        return content;
    }

    public String obfuscatorCryptorDecryptLevel3(String toDecrypt) {
        NewAES cipher = new NewAES(kl3(), il3());
        NewAES cipher2 = new NewAES(getKeyLvl2(), getIVLvl2());
        String content = "";

        String key = toDecrypt;

        key = key.replace("k", "6");
        key = key.replace("W", "8");
        key = key.replace("R", "2");
        key = key.replace("==", "9");
        key = key.replace("i", "7");

        key = hex2String(key);
        key = cipher2.decryption(key);

        StringBuilder toDecryptReverse = new StringBuilder(key);

        key = String.valueOf(toDecryptReverse.reverse());

        // After the reversal, the 13 random characters that the encoder put at the front are back
        // at the front, so fixed counts are enough to strip them.
        key = key.substring(13);

        key = key.substring(0, key.length() - 3);


        key = key.replace("@", "=");
        key = key.replace("(", "==");
        key = key.replace("^", "M");
        key = key.replace(")", "/");
        key = key.replace("#", "s");
        key = key.replace("__", "4");
        key = key.replace("%", "H");
        key = key.replace("*", "E");

        key = rot13(key);
        try {
            content = cipher.decryption(key);
        } catch (Exception e) {
            e.printStackTrace();
        }



        return content;
    }

    public String obfuscatorCryptorDecryptURL(String toDecrypt) {
        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        String content = "";

        String key = toDecrypt;


        key = key.substring(16);
        key = rot13(key.substring(0, key.length() - 7));

        StringBuilder toDecryptReverse = new StringBuilder(key);
        key = String.valueOf(toDecryptReverse.reverse());

        key = key.replace("*", "D");
        key = key.replace(")", "M");
        key = key.replace("_", "3");
        key = key.replace(">", "c");
        key = key.replace("&", "/");
        key = key.replace("@", "A");
        key = key.replace("#", "=");
        key = key.replace("?", "==");

        try {
            content = cipher.decryption(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Output is the cipher text length plus 23. For example, a cipher text "ab==" becomes "ab?",
     * then reversed "?ba", then rot13 "?on", wrapped in 16 and 7 random characters.
     */
    public String obfuscatorCryptorEncryptLevel1(String toEncrypt) {
        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        String content = "";
        String file = toEncrypt;

        content = cipher.encryption(file);

        // "==" must be replaced before "=", or each pair would become "##" and decode to "==" only
        // by chance.
        content = content.replace("==", "?");
        content = content.replace("=", "#");
        content = content.replace("A", "@");
        content = content.replace("/", "&");
        content = content.replace("c", ">");
        content = content.replace("3", "_");
        content = content.replace("M", ")");
        content = content.replace("D", "*");


        StringBuilder toEncryptReverse = new StringBuilder(content);

        content = String.valueOf(toEncryptReverse.reverse());

        content = rot13(content);

        content = getRandomString(16) + content + getRandomString(7);


        return content;
    }

    /**
     * Builds the level 1 style layout with its own table, then encrypts the whole padded string
     * again with the level 2 key and IV, so the random padding ends up inside the outer cipher
     * text.
     */
    public String obfuscatorCryptorEncryptLevel2(String toEncrypt) {


        Log.d("szuknbviuhsiuhgvs", "exec Enc");

        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        NewAES cipher2 = new NewAES(getKeyLvl2(), getIVLvl2());
        String content = "";

        String file = toEncrypt;

        content = cipher.encryption(file);

        content = content.replace("=", "?");
        content = content.replace("==", "#");
        content = content.replace("A", "^");
        content = content.replace("/", "&");
        content = content.replace("c", "<");
        content = content.replace("0", "_");
        content = content.replace("H", ")");
        content = content.replace("D", "*");



        StringBuilder toEncryptReverse = new StringBuilder(content);

        content = String.valueOf(toEncryptReverse.reverse());

        content = rot13(content);

        content = getRandomString(16) + content + getRandomString(7);

        content = cipher2.encryption(content);



        return content;
    }

    /**
     * Inner cipher keyed by kl3 and il3, then rot13, substitutions, 13 + 3 random padding and a
     * reversal. The outer level 2 cipher and hex encoding follow, with selected hex digits
     * replaced by letters or "==".
     */
    public String obfuscatorCryptorEncryptLevel3(String toEncrypt) {


        NewAES cipher = new NewAES(kl3(), il3());
        NewAES cipher2 = new NewAES(getKeyLvl2(), getIVLvl2());
        String content = "";
        String file = toEncrypt;

        content = cipher.encryption(file);

        content = rot13(content);

        content = content.replace("=", "@");
        content = content.replace("==", "(");
        content = content.replace("M", "^");
        content = content.replace("/", ")");
        content = content.replace("s", "#");
        content = content.replace("4", "__");
        content = content.replace("H", "%");
        content = content.replace("E", "*");


        content = getRandomString(13) + content + getRandomString(3);

        content = String.valueOf(new StringBuilder(content).reverse());

        content = cipher2.encryption(content);

        // Rendered as at least 40 hex digits. For example, "Hi" gives 4869 preceded by 36 zeros.
        content = toHex(content);

        content = content.replace("6", "k");
        content = content.replace("8", "W");
        content = content.replace("2", "R");
        content = content.replace("9", "==");
        content = content.replace("7", "i");

        return content;
    }

    public String obfuscatorCryptorEncryptURL(String toEncrypt) {
        NewAES cipher = new NewAES(getKeyLvl1(), getIVLvl1());
        String content = "";
        String file = toEncrypt;

        content = cipher.encryption(file);

        content = content.replace("==", "?");
        content = content.replace("=", "#");
        content = content.replace("A", "@");
        content = content.replace("/", "&");
        content = content.replace("c", ">");
        content = content.replace("3", "_");
        content = content.replace("M", ")");
        content = content.replace("D", "*");


        StringBuilder toEncryptReverse = new StringBuilder(content);

        content = String.valueOf(toEncryptReverse.reverse());

        content = rot13(content);

        content = getRandomString(16) + content + getRandomString(7);


        return content;
    }


    /**
     * Rotates ASCII letters by 13 and leaves all other characters unchanged, so applying it twice
     * returns the input. For example, "aNz1" becomes "nAm1".
     */
    public String rot13(String input) {
        char[] rot13 = input.toCharArray();

        for (int i = 0; i < rot13.length; i++) {
            char c = rot13[i];
            if ((c >= 'a' && c <= 'z')) {
                c += (c <= 'm') ? 13 : -13;
            } else if (c >= 'A' && c <= 'Z') {
                c += (c <= 'M') ? 13 : -13;
            }
            rot13[i] = c;
        }

        return new String(rot13);
    }

/**
 * Inverse of simpleEncode: rot13, reverse, map symbols back, then Base64-decode. For example,
 * "(xT%" becomes "(kG%", then "%Gk(", then "aGk=", then "hi". Base64.decode throws on malformed
 * input.
 */
public String simpleDecode(String given){
    StringBuilder str = new StringBuilder(rot13(given));

    str = new StringBuilder(str.reverse().toString().replace(")", "==")
            .replace("@", "8").replace("&", "M").replace("(", "=").replace("*", "c").replace("^", "h").replace("%","a"));

        byte[] data = android.util.Base64.decode(str.toString(), android.util.Base64.DEFAULT);
        return new String(data);
    }

  /**
   * Base64 (NO_WRAP) of the default-charset bytes, then reversed, substituted and rotated. For
   * example, "hi" becomes "aGk=", then "=kGa", then "(kG%", then "(xT%".
   */
  public String simpleEncode(String given){
    String base64code;
        base64code = android.util.Base64.encodeToString(given.getBytes(), Base64.NO_WRAP);
        base64code = new StringBuilder(base64code).reverse().toString().replace("==",")")
            .replace("8","@").replace("M", "&").replace("=", "(").replace("c","*").replace("h","^").replace("a","%");
        String str = rot13(base64code);
        return str;
    }

    /**
     * The BigInteger is built as positive (signum 1), so bytes above 0x7f never give a minus sign.
     * The format pads short results with leading zeros to 40 digits.
     */
    public String toHex(String arg) {
        return String.format("%040x", new BigInteger(1, arg.getBytes()));
    }
}
