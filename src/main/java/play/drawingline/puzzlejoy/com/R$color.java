package play.drawingline.puzzlejoy.com;

/**
 * Each field's name ends in its own value. The name is the only thing tying a call site to the
 * number, so change both together or neither.
 */
public final class R$color {
    /**
     * These fields are static but not final, so Java does not treat them as constants. Every use
     * reads the field at run time, none of them can be a switch case label, and an assignment
     * anywhere changes the value for every later reader.
     */
    public static int colorRes2131100210 = 2131100210;
    public static int colorRes2131100247 = 2131100247;
    public static int colorRes2131100200 = 2131100200;
}
