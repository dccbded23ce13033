/*
 * Wraps the AES-256 JNCryptor format so strings can be encrypted to, and decrypted from, Base64
 * text with a password-derived key. Every entry point goes through one shared instance held in the
 * companion. Each call first sets that instance's PBKDF iteration count, then encrypts or
 * decrypts, so the count is shared state rewritten on every call. The count comes from the caller
 * or from the SharedPref key "iteration" (100 when absent), and 0 is replaced by 100. Empty input,
 * an empty password or a CryptorException yields an empty string rather than an error.
 */
package vn.belvelin.camera.presentation.cryptor

import android.util.Base64
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException
import vn.belvelin.camera.presentation.core.getAuthToken
import vn.belvelin.camera.utils.SharedPref

class FssJnCryptor : AES256JNCryptor() {
    companion object {

        val instance = FssJnCryptor()


        /**
         * Every argument has a default: the stored auth token as ciphertext, the built-in password
         * and the stored iteration count, so a bare call decrypts the auth token.
         */
        fun decryptWithDefaults(
            encrypted: String = getAuthToken(),
            password: String = "CRYPTOR_PASSWORD_PLACEHOLDER",
            iteration: Int = SharedPref.getInstance()
                .getInt("iteration", 100)
        ): String {
            return instance.decryptBase64(iteration, encrypted, password)
        }

        fun encryptBase64(decrypted: String): String {
            val password = "CRYPTOR_PASSWORD_PLACEHOLDER"
            val iteration = SharedPref.getInstance().getInt("iteration", 100)
            if (decrypted.isEmpty() || password.isEmpty()) return ""
            val instance = instance
            // Example: a stored count of 0 becomes 100, while a stored 5000 is used as is.
            instance.setPBKDFIterations(if (iteration == 0) 100 else iteration)
            try {
                val bytes = decrypted.toByteArray(Charsets.UTF_8)
                // NO_WRAP keeps the Base64 on one line, and decryptBase64 decodes it with the same
                // flag.
                return Base64.encodeToString(instance.encryptData(bytes, password.toCharArray()), Base64.NO_WRAP)
            } catch (e: CryptorException) {
                e.toString()
            }
            return ""
        }

        @JvmStatic
        fun encrypt(decrypted: String): String = encryptBase64(decrypted)

        /**
         * Encrypts with the given password and iteration count; "" for empty input or a failure.
         */
        @JvmStatic
        fun encrypt(decrypted: String?, password: String, iteration: Int): String {
            if (decrypted.isNullOrEmpty() || password.isEmpty()) return ""
            instance.setPBKDFIterations(if (iteration == 0) 100 else iteration)
            try {
                val bytes = decrypted.toByteArray(Charsets.UTF_8)
                return Base64.encodeToString(instance.encryptData(bytes, password.toCharArray()), Base64.NO_WRAP)
            } catch (e: CryptorException) {
                e.toString()
            }
            return ""
        }

        @JvmStatic
        fun decrypt(iteration: Int, encrypted: String?, password: String): String =
            instance.decryptBase64(iteration, encrypted, password)

        /**
         * Decrypts with the stored iteration count, as decryptWithDefaults does.
         */
        @JvmStatic
        fun decrypt(encrypted: String?, password: String): String =
            instance.decryptBase64(SharedPref.getInstance().getInt("iteration", 100), encrypted, password)
    }

    /**
     * Decodes the Base64, decrypts with the given password and iteration count, and reads the
     * bytes as UTF-8; returns "" for null or empty input, an empty password or a CryptorException.
     */
    fun decryptBase64(iteration: Int, encrypted: String?, password: String): String {
        if (encrypted.isNullOrEmpty() || password.isEmpty()) return ""
        this.setPBKDFIterations(if (iteration == 0) 100 else iteration)
        try {
            val encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP)
            return String(decryptData(encryptedBytes, password.toCharArray()), Charsets.UTF_8)
        } catch (e: CryptorException) {
            e.toString()
        }
        return ""
    }
}
