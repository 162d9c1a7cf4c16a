package play.drawingline.puzzlejoy.com;

/**
 * The array reference and every element are public and writable. A change made by one caller is
 * seen by all, so callers that need a private copy must clone it.
 */
public final class R$styleable {
    /**
     * The array holds four entries, so valid indexes run 0 through 3. Inserting or removing an
     * entry shifts every position after it.
     */
    public static int[] styleableAttrIds = {2130968913, 2130968914, 2130968915, 2130968916};
    /**
     * This field has no initializer, so Java gives it 0. As an index into styleableAttrIds it
     * names the first entry.
     */
    public static int styleableRes0;
    /**
     * Index 3 is the last valid slot of the four-element array. Shortening the array would make it
     * out of range.
     */
    public static int styleableRes3 = 3;
}
