/*
 * Stand-in for the camera cloud service: the service side of the app's JNCryptor use
 * (presentation/cryptor/FssJnCryptor.kt). The app sends passwords encrypted with its cryptor
 * password and the PBKDF2 rounds the version check gave it, and decrypts the token the server
 * hands out the same way; camera passwords travel encrypted with that handed-out token.
 */
package standin.server;

import org.cryptonode.jncryptor.AES256JNCryptor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Cryptor {

    /** The cryptor password as the app's FssJnCryptor names it. */
    static final String APP_PASSWORD = "CRYPTOR_PASSWORD_PLACEHOLDER";

    private Cryptor() {
    }

    static String encrypt(String plain, String password, int iterations) {
        try {
            AES256JNCryptor cryptor = new AES256JNCryptor(iterations == 0 ? 100 : iterations);
            byte[] data = cryptor.encryptData(plain.getBytes(StandardCharsets.UTF_8), password.toCharArray());
            return Base64.getEncoder().encodeToString(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the value is not cryptor output for this password. */
    static String decrypt(String encrypted, String password, int iterations) {
        if (encrypted == null || encrypted.isEmpty()) return null;
        try {
            AES256JNCryptor cryptor = new AES256JNCryptor(iterations == 0 ? 100 : iterations);
            byte[] data = cryptor.decryptData(Base64.getMimeDecoder().decode(encrypted), password.toCharArray());
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A password field as the app sends it: encrypted with the app's cryptor, or plain from a test. */
    static String password(String field, int iterations) {
        String plain = decrypt(field, APP_PASSWORD, iterations);
        return plain != null ? plain : field;
    }
}
