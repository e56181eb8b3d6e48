package unnamed;

/**
 * One mesh of a projection: its vertex positions (three floats each), its texture coordinates
 * (two floats each, held as normals) and its draw mode (1 strip, 2 fan, else triangles).
 */
public final class MeshSource {
    public final float[] vertices;
    public final float[] normals;
    public final int mode;

    public MeshSource(int id, float[] vertices, float[] normals, int mode) {
        this.vertices = vertices;
        this.normals = normals;
        this.mode = mode;
    }
}
