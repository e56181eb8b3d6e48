/*
 * Abstract subclass of BaseHolderParent that declares no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends BaseHolderParent {

}
