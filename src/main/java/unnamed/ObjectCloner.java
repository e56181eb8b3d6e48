/*
 * Deep-copies an object by serializing it into an in-memory byte array and deserializing it back,
 * so every object in the graph must be Serializable.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjectCloner {

    // Returns the original object if the copy fails
    public static Object deepCopy(Object oldObj) {
        Object obj = oldObj;
        try {
            // 写入字节流
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(oldObj);

            // 读取字节流，生成新对象
            ByteArrayInputStream bais = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 返回生成的新对象
            obj = ois.readObject();
        } catch (Exception e) {
            // NotSerializableException, ClassNotFoundException and I/O errors all end here; the
            // message is read and thrown away.
            e.getMessage();
        }
        return obj;
    }
}
