/*
 * Holds one key/value pair as a Map.Entry that is linked into two structures at once: a tree
 * through parent, left and right with a height, and a circular doubly linked list through prev and
 * next. The no-argument constructor makes a sentinel whose list links point back at itself. The
 * five-argument constructor splices a new node into that ring between the given prev and next.
 * Equality and hashing use only key and value, as the Map.Entry contract requires, so tree and
 * list links never affect them.
 */
package unnamed;

import java.util.Map;

public final class AvlTreeNode implements Map.Entry {
   public AvlTreeNode left;
   public AvlTreeNode right;
   public Object value;
   public final Object key;
   public AvlTreeNode prev;
   public AvlTreeNode next;
   public final int hash;
   public AvlTreeNode parent;
   public int height;

   /**
    * Sentinel: null key, hash -1, and prev/next pointing at itself, so an empty ring is this one
    * node linked to itself.
    */
   public AvlTreeNode() {
      this.key = null;
      this.hash = -1;
      this.prev = this;
      this.next = this;
   }

   @Override
   public final boolean equals(Object o) {
      if(o instanceof Map.Entry) {
         Map.Entry other = (Map.Entry)o;
         if(this.key == null ? other.getKey() == null : this.key.equals(other.getKey())) {
            if(this.value == null ? other.getValue() == null : this.value.equals(other.getValue())) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   /**
    * Nulls count as 0 and the two hashes are XORed, so an entry whose key and value have equal
    * hash codes hashes to 0.
    */
   @Override
   public final int hashCode() {
      int valueHash = 0;
      int keyHash;
      if(this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if(this.value != null) {
         valueHash = this.value.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      Object oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Object key = this.key;
      Object value = this.value;
      builder.append(key).append("=").append(value);
      return builder.toString();
   }

   /**
    * A new node starts with height 1 and no children. The last two assignments link prev and next
    * to it, so both must be non-null. For example, passing the sentinel as both inserts the first
    * node into an empty ring.
    */
   public AvlTreeNode(AvlTreeNode parent, Object key, int hash, AvlTreeNode next, AvlTreeNode prev) {
      this.parent = parent;
      this.key = key;
      this.hash = hash;
      this.height = 1;
      this.next = next;
      this.prev = prev;
      prev.next = this;
      next.prev = this;
   }
}
