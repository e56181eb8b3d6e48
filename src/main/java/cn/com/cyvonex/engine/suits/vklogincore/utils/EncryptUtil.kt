/*
 * Prepares secret text for login. It RSA-encrypts the UTF-8 bytes through RSAUtil with the
 * stub.loginKey property or the built-in public key, then Base64-encodes and trims the result.
 * Null input returns null. Empty input, or an UnsupportedEncodingException, returns "".
 */
package cn.com.cyvonex.engine.suits.vklogincore.utils

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object EncryptUtil {

    private const val LOGIN_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDaJG/EixMUS5prtp5+x3vFrfjH\n" +
            "NWzZT/EagAnKteZlKvVIqOHAUqfYOH4fxfubGTgtTWb92WE46vhD3XDLynbmKPA4\n" +
            "QtiE4X0AQMsabZfJZt/nXA98QMsIhCbZSJuPge4Dvf44VZ2nrGbcxqYmUB14Nnwt\n" +
            "TqwykOE/g8QmHODFpQIDAQAB"

    /**
     * 1、使用登录公钥加密
     * 2、base64编码
     * 3、去掉字符串的前后空格
     */
    fun encryptWithLoginKey(origin: String?): String? {
        if (origin == null) {
            return null
        }
        var encryptByte: ByteArray? = null
        if (!TextUtils.isEmpty(origin)) {
            try {
                // The setting stub.loginKey (a Base64 public key) points the login key at this machine.
                encryptByte = RSAUtil.encryptByPublicKey(origin.toByteArray(Charset.forName("UTF-8")),
                        System.getProperty("stub.loginKey") ?: LOGIN_PUBLIC_KEY)
            } catch (e: UnsupportedEncodingException) {
            }

        }
        // Base64.DEFAULT wraps lines and adds a trailing newline; trim removes the outer
        // whitespace, but line breaks inside longer output remain.
        return (if (encryptByte != null) String(Base64.encode(encryptByte, Base64.DEFAULT), Charsets.UTF_8) else "").trim()
    }
}
