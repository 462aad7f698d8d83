package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM codec for the Drive backup. The key is the SHA-256 of the account e-mail, so only the same
 * account reads a backup back (another one fails with AEADBadTagException); the data is the 12-byte
 * IV followed by the cipher text.
 */
object BackupCrypto {
    private fun cipher(mode: Int, email: String, iv: ByteArray): Cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(mode, SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(email.toByteArray(Charsets.UTF_8)), "AES"), GCMParameterSpec(128, iv))
    }

    @JvmStatic
    fun encrypt(email: String, plain: ByteArray): ByteArray {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        return iv + cipher(Cipher.ENCRYPT_MODE, email, iv).doFinal(plain)
    }

    @JvmStatic
    @Throws(AEADBadTagException::class)
    fun decrypt(email: String, data: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, email, data.copyOf(12)).doFinal(data, 12, data.size - 12)
}
