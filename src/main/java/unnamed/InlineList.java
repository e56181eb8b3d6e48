/*
 * Stores zero, one or many items in a single Object: null for none, the item itself for one, and
 * an ArrayList for more. Equality and hashing follow that holder.
 */
package unnamed;

import java.util.ArrayList;

public final class InlineList {

  public final Object holder;

  private InlineList(Object holder) {
    this.holder = holder;
  }

  /**
   * Example: null plus a gives a, and a plus b gives a new list [a, b] with capacity 4. Adding c
   * then appends to that same list and returns it. The caller must always keep the returned value
   * as the new holder.
   */
  public static final Object addInline(Object holder, Object item) {
    Object result;
    ArrayList list;
    if (holder == null) {
      result = item;
    } else if (holder instanceof ArrayList) {
      list = (ArrayList)holder;
      list.add(item);
      result = holder;
    } else {
      list = new ArrayList(4);
      list.add(holder);
      list.add(item);
      result = list;
    }

    return result;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof InlineList?ParamChecks.areEqual(this.holder, ((InlineList)other).holder):false;
  }

  @Override
  public final int hashCode() {
    return this.holder == null?0:this.holder.hashCode();
  }

  @Override
  public final String toString() {
    return "InlineList(holder=" + this.holder + ")";
  }
}
