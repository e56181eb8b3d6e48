package unnamed;

import rx.Completable;
import rx.CompletableEmitter;

/** The work shared after an H5 login (the child selector when the account has several students). */
public final class PostLoginInitializer {
    private static final PostLoginInitializer instance = new PostLoginInitializer();
    public Completable initialization;
    public CompletableEmitter emitter;

    public static PostLoginInitializer getInstance() {
        return instance;
    }
}
