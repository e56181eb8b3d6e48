/*
 * Implements IDegradeStrategy without declaring any members of its own.
 */
package unnamed;

import com.cyvonex.android.router.IDegradeStrategy;

public final class RouterDegradeStrategy implements IDegradeStrategy {
}
