/*
 * Holds one shared SimpleBuffer, built with argument 0, as a static constant.
 */
package unnamed;

public final class BufferConstants {
	public static final SimpleBuffer EMPTY = new SimpleBuffer(0);

	private BufferConstants() {
	}
}
