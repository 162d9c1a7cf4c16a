package play.drawingline.puzzlejoy.com;

/**
 * This holds two mutable static ints. Reads happen at run time, and the names repeat the values,
 * so keep each pair matching.
 */
public final class R$style {
    public static int styleRes2131952091 = 2131952091;
    public static int styleRes2131952083 = 2131952083;
}
