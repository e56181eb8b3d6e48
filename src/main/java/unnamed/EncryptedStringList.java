/*
 * Keeps up to capacity strings, each encrypted under an AES key made fresh for this instance. The
 * list is seeded from the constructor string one char at a time.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class EncryptedStringList {
    public final int capacity;
    public ArrayList<String> items;
    public SecretKey key;

    public EncryptedStringList(int capacity, String str) {
        key = null;
        items = null;
        this.capacity = capacity;
        // If key generation fails, the exception is printed and key and items stay null, which
        // turns every later addEncrypted into a no-op.
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(new SecureRandom());
            key = keyGen.generateKey();
            items = new ArrayList();
            if (!StringUtil.isEmpty(str)) {
                for (int i = 0; i < str.length(); i++) {
                    // Each UTF-16 char becomes its own entry; with capacity 3, "abcd" stores three
                    // entries and silently drops "d".
                    addEncrypted(items.size(), str.substring(i, i + 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addEncrypted(int i, String str) {
        // Empty strings and additions beyond capacity are ignored without error. i must lie
        // between 0 and the current size, as ArrayList.add requires.
        if (items != null && items.size() < capacity && !StringUtil.isEmpty(str) && key != null) {
            String str2 = null;
            try {
                // GCM with a fresh random IV per entry, kept in front of the ciphertext, so equal
                // characters give different entries.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(str.getBytes("UTF-8"));
                // The sealed bytes carry the GCM tag. If encryption throws, str2 stays null and
                // nothing is stored.
                byte[] entry = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, entry, iv.length, sealed.length);
                str2 = StringUtil.encodeBytes(entry);
            } catch (Exception e) {
            }
            if (!StringUtil.isEmpty(str2)) {
                items.add(i, str2);
            }
        }
    }
}
