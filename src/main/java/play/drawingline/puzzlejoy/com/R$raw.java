package play.drawingline.puzzlejoy.com;

public final class R$raw {
    public static int rawRes2131820548 = 2131820548;
    public static int rawRes2131820549 = 2131820549;
    public static int rawRes2131820547 = 2131820547;
}
