/*
 * Converts a MeshSource into GL float buffers for vertices and normals and picks the GL draw mode
 * from its mode code.
 */
package unnamed;

import com.google.android.exoplayer2.util.GlUtil;

import java.nio.FloatBuffer;

public final class MeshBuffers {

    public final int drawMode;
    public final FloatBuffer vertices;

    public final int vertexCount;
    public final FloatBuffer normals;

    public MeshBuffers(MeshSource meshSource) {
        float[] vertices = meshSource.vertices;
        // Three floats make one vertex, so 36 floats give 12 vertices; integer division drops any
        // leftover floats.
        vertexCount = vertices.length / 3;
        this.vertices = GlUtil.createBuffer(vertices);
        this.normals = GlUtil.createBuffer(meshSource.normals);

        int androidMode;
        switch (meshSource.mode) {
            case 1:
                // GL_TRIANGLE_STRIP
                androidMode = 5;
                break;
            case 2:
                // GL_TRIANGLE_FAN
                androidMode = 6;
                break;
            // Any mode other than 1 or 2 lands here.
            default:
                // GL_TRIANGLES
                androidMode = 4;
                break;
        }
        drawMode = androidMode;
    }
}
