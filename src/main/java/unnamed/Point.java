/*
 * Immutable pair of double coordinates; the public constructor ignores its PointAccess argument.
 */
package unnamed;

public final class Point {
    public final double xCoord;
    public final double yCoord;

    public Point(double xCoord, double yCoord, PointAccess access) {
        this(xCoord, yCoord);
    }

    private Point(double xCoord, double yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }
}
