/*
 * An abstract type with one shared NONE instance, an EmptyOption.
 */
package unnamed;

public abstract class Sentinel2 {
   public static final Sentinel2 NONE = new EmptyOption();
}
