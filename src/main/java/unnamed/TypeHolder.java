/*
 * Wraps a reflection Type so it can be passed wherever a Typed is expected.
 */
package unnamed;

import java.lang.reflect.Type;

import org.apache.commons.lang3.reflect.Typed;

public final class TypeHolder implements Typed {
  public final Type type;

  public TypeHolder(Type type) {
      this.type = type;
  }

  @Override
  public Type getType() {
      return this.type;
  }
}
