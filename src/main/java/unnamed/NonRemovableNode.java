package unnamed;

public class NonRemovableNode extends kotlinx.coroutines.internal.a {
    @Override // kotlinx.coroutines.internal.a
    public final boolean e() {
        return false;
    }
}
