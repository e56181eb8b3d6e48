package unnamed;

/** VlogMediaPresenter's companion object; its members are the presenter's statics. */
public final class VlogMediaPresenterCompanion {
    public VlogMediaPresenterCompanion(Object marker) {
    }
}
