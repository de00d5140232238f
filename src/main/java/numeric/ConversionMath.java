/*
 * Converts an amount to another unit by multiplying it by that unit's factor, e.g. 2 with factor
 * 0.5 gives 1.0.
 */
package numeric;

/**
 * Unit conversion used by ConversionActivity, whose calls pass the amount four times and then the
 * factor of the target unit.
 */
public final class ConversionMath {
    public static double convert(double value, double sameValue, double againValue, double lastValue, double factor) {
        return value * factor;
    }
}
