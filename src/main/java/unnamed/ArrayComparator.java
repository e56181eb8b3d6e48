/*
 * Accumulates a three-way comparison result across repeated compareArrays calls. The first call
 * that produces a non-zero result fixes it, and every later call returns at once. Arrays of each
 * primitive type and of objects are compared first by length and then element by element, and
 * object arrays recurse into their elements. build returns the accumulated value boxed as an
 * Integer.
 */
package unnamed;

import org.apache.commons.lang3.builder.Builder;

public final class ArrayComparator implements Builder {
    /**
     * Zero means every pair compared so far was equal; negative means left sorted first, positive
     * means right did.
     */
    public int result = 0;

    @Override
    public final Object build() {
        return this.result;
    }

    /**
     * Both arguments must be of the same kind: if left is an int[] and right a long[], or left is
     * neither an array nor Comparable, the casts throw ClassCastException. Identical references,
     * including two nulls, leave the result unchanged.
     */
    public final void compareArrays(Object left, Object right) {
        if (this.result != 0) {
            return;
        }
        if (left == right) {
            return;
        }
        int less = -1;
        // A null sorts before any non-null value, so compareArrays(null, x) gives -1 and
        // compareArrays(x, null) gives 1.
        if (left == null) {
            this.result = -1;
            return;
        }
        if (right == null) {
            this.result = 1;
            return;
        }
        // Non-array values use their natural ordering, which is also how elements of object arrays
        // are compared once the recursion below reaches them.
        if (!left.getClass().isArray()) {
            this.result = ((Comparable) left).compareTo(right);
            return;
        }
        int index = 0;
        // Each primitive branch below follows the same pattern, and arrays of different length are
        // ordered by length alone, so {9} is less than {1, 2} whatever the contents.
        if (left instanceof long[]) {
            long[] lefts = (long[]) left;
            long[] rights = (long[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    // The check sits before each compare, so the loop stops at the first differing
                    // element: {1, 2, 3} against {1, 5, 0} compares 1 with 1, then 2 with 5 giving
                    // -1, and returns before the last pair.
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Long.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                // The lengths differ here, so the >= is true only when left is longer.
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof int[]) {
            int[] lefts = (int[]) left;
            int[] rights = (int[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Integer.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof short[]) {
            short[] lefts = (short[]) left;
            short[] rights = (short[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Short.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof char[]) {
            char[] lefts = (char[]) left;
            char[] rights = (char[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Character.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof byte[]) {
            byte[] lefts = (byte[]) left;
            byte[] rights = (byte[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Byte.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof double[]) {
            double[] lefts = (double[]) left;
            double[] rights = (double[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        // Double.compare, unlike <, orders NaN above every other value and -0.0
                        // below 0.0, so NaN elements still give a consistent result.
                        this.result = Double.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof float[]) {
            float[] lefts = (float[]) left;
            float[] rights = (float[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        this.result = Float.compare(lefts[index], rights[index]);
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else if (left instanceof boolean[]) {
            boolean[] lefts = (boolean[]) left;
            boolean[] rights = (boolean[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length == rights.length) {
                    for (; index < lefts.length; index++) {
                        if (this.result != 0) {
                            return;
                        }
                        boolean leftValue = lefts[index];
                        boolean rightValue = rights[index];
                        // For booleans, true sorts after false, so {false} against {true} gives
                        // -1.
                        if (leftValue != rightValue) {
                            if (leftValue) {
                                this.result = 1;
                            } else {
                                this.result = -1;
                            }
                        }
                    }
                    return;
                }
                this.result = lefts.length >= rights.length ? 1 : less;
            }
        } else {
            Object[] lefts = (Object[]) left;
            Object[] rights = (Object[]) right;
            if (this.result == 0 && lefts != rights) {
                if (lefts.length != rights.length) {
                    this.result = lefts.length >= rights.length ? 1 : less;
                } else {
                    // Each element pair goes back through compareArrays, so nulls, Comparable
                    // values and nested arrays inside an object array are handled by the cases
                    // above, and the loop ends as soon as one pair differs.
                    for (; index < lefts.length && this.result == 0; index++) {
                        compareArrays(lefts[index], rights[index]);
                    }
                }
            }
        }
    }
}
