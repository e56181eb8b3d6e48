/*
 * Single process-wide static ArrayList; every caller shares it and must coordinate any concurrent
 * access.
 */
package unnamed;

import java.util.ArrayList;

public final class Registry {

   public static final ArrayList entries = new ArrayList();
}
