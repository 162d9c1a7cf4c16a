package play.drawingline.puzzlejoy.com;

/**
 * This is a flat table of mutable static ints. Every initializer is a literal and no field depends
 * on another, so the order of declaration has no effect and entries can be moved freely.
 */
public final class R$id {
    /**
     * All of these fields are assigned once, when the class is first initialized, and Java
     * guarantees every thread sees those values. A later write to any field is neither final nor
     * volatile, so other threads have no guarantee of seeing it.
     */
    public static int idRes2131362654 = 2131362654;
    /**
     * Because these are not compile-time constants, they cannot serve as switch case labels.
     * Comparisons must use if/else chains or a map.
     */
    public static int idRes2131362011 = 2131362011;
    public static int idRes2131361866 = 2131361866;
    public static int idRes2131362661 = 2131362661;
    public static int idRes2131362645 = 2131362645;
    public static int idRes2131362077 = 2131362077;
    public static int idRes2131362529 = 2131362529;
    public static int idRes2131362726 = 2131362726;
    public static int idRes2131362556 = 2131362556;
    public static int idRes2131362678 = 2131362678;
    public static int idRes2131362541 = 2131362541;
    public static int idRes2131362557 = 2131362557;
    public static int idRes2131362097 = 2131362097;
    public static int idRes2131362697 = 2131362697;
    public static int idRes2131361960 = 2131361960;
    public static int idRes2131362572 = 2131362572;
    public static int idRes2131362095 = 2131362095;
    public static int idRes2131362542 = 2131362542;
    public static int idRes2131362310 = 2131362310;
    public static int idRes2131362571 = 2131362571;
    public static int idRes2131362057 = 2131362057;
    public static int idRes2131362043 = 2131362043;
    public static int idRes2131362537 = 2131362537;
    public static int idRes2131362629 = 2131362629;
    public static int idRes2131362058 = 2131362058;
    public static int idRes2131362699 = 2131362699;
    public static int idRes2131362044 = 2131362044;
    public static int idRes2131362045 = 2131362045;
    public static int idRes2131362588 = 2131362588;
    public static int idRes2131362539 = 2131362539;
    public static int idRes2131362091 = 2131362091;
    public static int idRes2131362503 = 2131362503;
    public static int idRes2131362698 = 2131362698;
    public static int idRes2131362293 = 2131362293;
    public static int idRes2131362507 = 2131362507;
    public static int idRes2131362644 = 2131362644;
    public static int idRes2131362506 = 2131362506;
    public static int idRes2131362303 = 2131362303;
    public static int idRes2131361912 = 2131361912;
    public static int idRes2131362267 = 2131362267;
    public static int idRes2131362513 = 2131362513;
    public static int idRes2131361834 = 2131361834;
    public static int idRes2131362677 = 2131362677;
    public static int idRes2131362166 = 2131362166;
    public static int idRes2131362266 = 2131362266;
    public static int idRes2131362099 = 2131362099;
    public static int idRes2131362700 = 2131362700;
    public static int idRes2131362725 = 2131362725;
    public static int idRes2131362096 = 2131362096;
    public static int idRes2131362520 = 2131362520;
    public static int idRes2131362010 = 2131362010;
    public static int idRes2131362723 = 2131362723;
    public static int idRes2131362257 = 2131362257;
    public static int idRes2131362570 = 2131362570;
    public static int idRes2131362682 = 2131362682;
    public static int idRes2131362505 = 2131362505;
    public static int idRes2131362561 = 2131362561;
    public static int idRes2131362660 = 2131362660;
    public static int idRes2131362540 = 2131362540;
    public static int idRes2131362722 = 2131362722;
    public static int idRes2131361957 = 2131361957;
    public static int idRes2131362562 = 2131362562;
    public static int idRes2131362103 = 2131362103;
    public static int idRes2131361945 = 2131361945;
    /**
     * Each name repeats its value, so a renumbered entry must be renamed to match, or the name
     * stops telling the reader which number it holds.
     */
    public static int idRes2131362543 = 2131362543;
}
