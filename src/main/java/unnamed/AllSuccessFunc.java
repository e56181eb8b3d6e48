/*
 * Reduces a list of Boolean results to one: true unless some element equals Boolean.FALSE, so an
 * empty list gives true.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.Apply;

import java.util.List;

import rx.functions.Func1;

public final class AllSuccessFunc implements Func1<List<Boolean>, Boolean> {
    /**
     * The Apply argument is accepted but not stored or used.
     */
    public AllSuccessFunc(Apply apply) {
    }

    @Override
    public final Boolean call(List<Boolean> ids) {
        // Null elements are not equal to FALSE, so [TRUE, null] gives true.
        return Boolean.valueOf(!ids.contains(Boolean.FALSE));
    }
}
