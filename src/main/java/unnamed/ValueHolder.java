/*
 * Holds one mutable String, set at construction and replaceable later.
 */
package unnamed;

public final class ValueHolder {

    public String value;

    public ValueHolder(String value) {
        super();
        this.value = value;
    }

}
