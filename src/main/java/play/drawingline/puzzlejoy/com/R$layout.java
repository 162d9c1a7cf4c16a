package play.drawingline.puzzlejoy.com;

/**
 * This holds thirteen mutable static ints. They are read at run time rather than inlined, so a
 * change here reaches every caller without recompiling them.
 */
public final class R$layout {
    /**
     * The order carries no meaning. Each line is an independent literal assignment.
     */
    public static int layoutRes2131558695 = 2131558695;
    public static int layoutRes2131558574 = 2131558574;
    public static int layoutRes2131558586 = 2131558586;
    public static int layoutRes2131558705 = 2131558705;
    public static int layoutRes2131558697 = 2131558697;
    public static int layoutRes2131558707 = 2131558707;
    public static int layoutRes2131558701 = 2131558701;
    public static int layoutRes2131558702 = 2131558702;
    public static int layoutRes2131558575 = 2131558575;
    public static int layoutRes2131558441 = 2131558441;
    public static int layoutRes2131558600 = 2131558600;
    public static int layoutRes2131558585 = 2131558585;
    /**
     * The name repeats the value, so keep the two in step when editing.
     */
    public static int layoutRes2131558584 = 2131558584;
}
