/*
 * Collects selected integer indices in an IntFlagsBuilder and wraps the built result in a new u,
 * with null as the second argument.
 */
package unnamed;

public final class SelectionBuilder {
    public final IntFlagsBuilder builder = new IntFlagsBuilder();

    public SelectionBuilder(com.google.android.exoplayer2.u selectionOverride, SelectionAccess access) {
        this(selectionOverride);
    }

    public final void addIfSelected(int index, boolean isSelected) {
        if (isSelected) {
            builder.add(index);
        }
    }

    public final com.google.android.exoplayer2.u build() {
        return new com.google.android.exoplayer2.u(builder.build(), null);
    }

    public SelectionBuilder() {
    }

    /**
     * Seeds the builder with every value already held in selectionOverride.a, so addIfSelected
     * extends those values rather than starting empty.
     */
    private SelectionBuilder(com.google.android.exoplayer2.u selectionOverride) {
        IntFlags flags = selectionOverride.a;
        for (int i = 0; i < flags.values.size(); i++) {
            builder.add(flags.get(i));
        }
    }

}
