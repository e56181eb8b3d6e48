/*
 * Holds a fixed array of mesh sources, stored as passed in.
 */
package unnamed;

public final class SourceSet {
    public final MeshSource[] sources;

    public SourceSet(MeshSource... sources) {
        this.sources = sources;
    }
}
