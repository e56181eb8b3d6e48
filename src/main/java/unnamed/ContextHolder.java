/*
 * Holds a Context and a name, both set once in the constructor and exposed as final fields.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextHolder {

    public final Context context;
    public final String name;

    public ContextHolder(Context context, String name) {
      ArrayList keyFactories = new ArrayList<>();
      this.context = context;
      this.name = name;
      keyFactories.add(new KeyFactory());
    }
  }
