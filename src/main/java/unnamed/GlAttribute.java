/*
 * Reads the name of one active attribute of a GLES 2.0 program and returns it as a GlAttribute,
 * looking up the attribute's location by that name. The GL calls need a current GL context on the
 * calling thread.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlAttribute {
    public final String name;

    private GlAttribute(String inname, int inlocation, int inoffset) {
        this.name = inname;
    }


    public static GlAttribute queryAttribute(int program, int attribIndex) {
        int[] len = new int[1];
        // The integer read into len sets the size of the name buffer passed to glGetActiveAttrib.
        GLES20.glGetProgramiv(program, 35722, len, 0);
        int length = len[0];
        byte[] name = new byte[length];
        GLES20.glGetActiveAttrib(program, attribIndex, length, new int[1], 0, new int[1], 0, new int[1], 0, name, 0);
        // The name is NUL-terminated inside the buffer. The scan stops at the first zero byte, or
        // at the buffer end if there is none.
        int i = 0;
        while (true) {
            if (i >= length) {
                i = length;
                break;
            } else if (name[i] == 0) {
                break;
            } else {
                i++;
            }
        }
        // Decoded with the platform default charset.
        String nameStr = new String(name, 0, i);
        return new GlAttribute(nameStr, attribIndex, GLES20.glGetAttribLocation(program, nameStr));
    }
}
