package play.drawingline.puzzlejoy.com;

/**
 * This class has one mutable static field, assigned its literal when the class is first
 * initialized.
 */
public final class R$font {
    /**
     * Not final, so reads happen at run time and the field cannot be a switch case label. The name
     * carries the value, so keep the two matching.
     */
    public static int fontRes2131296256 = 2131296256;
}
