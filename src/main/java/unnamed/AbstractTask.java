/*
 * Abstract subtype of AdapterViewProvider that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTask extends AdapterViewProvider {

}
