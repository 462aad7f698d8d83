package unnamed

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES codec for the text of private categories. The key is loaded or created by the application
 * at start; a stored value is Base64 of the 12-byte IV followed by the AES-GCM cipher text.
 */
object ClipCrypto {
    @JvmField
    @Volatile
    var secretKey: SecretKeySpec? = null

    @JvmStatic
    fun encrypt(plain: String): String {
        // A new random IV is used on every call, so the same text encrypts differently each time.
        // GCM requires that an IV never repeats under one key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(stored: String): String {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes are the IV. The rest is the cipher text with its 128-bit tag, and
        // doFinal throws if the tag does not verify.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
