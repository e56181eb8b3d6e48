package unnamed;

/**
 * Not instantiable and has no members.
 */
public final class ModuleHolder {
    private ModuleHolder() {

    }
}
