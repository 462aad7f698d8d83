/*
 * Unpacks a ValueSource's six fields into six Long fields in matching order; a null entry stays
 * null, and a non-Long entry fails with ClassCastException.
 */
package unnamed;

public final class ValueBundle {
    public final Long firstValue;
    public final Long fourthValue;
    public final Long fifthValue;
    public final Long secondValue;
    public final Long sixthValue;
    public final Long thirdValue;

    public ValueBundle(ValueSource pair) {
        firstValue = (Long) pair.first;
        secondValue = (Long) pair.second;
        thirdValue = (Long) pair.third;
        fourthValue = (Long) pair.fourth;
        fifthValue = (Long) pair.fifth;
        sixthValue = (Long) pair.sixth;
    }
}
