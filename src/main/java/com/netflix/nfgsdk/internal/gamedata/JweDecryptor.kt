/*
 * Decrypts a compact JWE string with AES-GCM and parses the decrypted UTF-8 JSON into GameData. It
 * uses the caller's key, the IV from segment 2 and the raw header text as associated data.
 * decryptor exposes decrypt as a function value.
 */
package com.netflix.nfgsdk.internal.gamedata

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

/**
 * Decrypts a JWE compact string with AES/GCM and parses the decrypted payload as [GameData].
 */
object JweDecryptor {
    val decryptor: (String, Key) -> GameData = ::decrypt
    private fun ByteString?.decodePart(): ByteArray {
        return this?.toByteArray()
            ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")
    }

    private fun decrypt(encrypted: String, key: Key): GameData {
        val parts = encrypted.split(".")
        require(parts.size >= 5) { "JWE encrypted key is malformed" }
        // The header is authenticated in its encoded text form, which is how JWE defines the AAD,
        // so it is not Base64-decoded.
        val header = parts[0].toByteArray()
        val iv = parts[2].decodeBase64().decodePart()
        val data =
            parts[3].decodeBase64().decodePart() + parts[4].decodeBase64().decodePart() // + tag which is part 4 decoded
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        cipher.updateAAD(header)
        val clean = cipher.doFinal(data).decodeToString()

        return GameData.fromJson(JSONObject(clean))
    }
}
