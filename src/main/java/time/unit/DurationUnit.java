/*
 * Five time units, from days down to milliseconds, in that order.
 */
package time.unit;

public enum DurationUnit {
    DAYS,
    HOURS,
    MINUTES,
    SECONDS,
    MILLISECONDS;

    DurationUnit() {

    }
}
