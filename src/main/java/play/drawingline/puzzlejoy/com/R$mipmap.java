package play.drawingline.puzzlejoy.com;

/**
 * This is the largest table of mutable static ints besides R$string. All of them are set together
 * on the first access to any member, in declaration order. That order has no effect because no
 * initializer reads another field.
 */
public final class R$mipmap {
    /**
     * These are not final, so each use reads the field at run time. They cannot appear as switch
     * case labels, and any assignment changes the value for every later reader in the process.
     */
    public static int mipmapRes2131689578 = 2131689578;
    /**
     * Field names end in their own values. When adding or renumbering an entry, keep the name and
     * the number identical, since the name is how code picks the value.
     */
    public static int mipmapRes2131689634 = 2131689634;
    /**
     * Values are not sorted and no lookup here relies on order. A new entry can go anywhere in the
     * list.
     */
    public static int mipmapRes2131689591 = 2131689591;
    public static int mipmapRes2131689524 = 2131689524;
    public static int mipmapRes2131689562 = 2131689562;
    public static int mipmapRes2131689548 = 2131689548;
    public static int mipmapRes2131689479 = 2131689479;
    public static int mipmapRes2131689473 = 2131689473;
    public static int mipmapRes2131689592 = 2131689592;
    public static int mipmapRes2131689620 = 2131689620;
    public static int mipmapRes2131689557 = 2131689557;
    public static int mipmapRes2131689526 = 2131689526;
    public static int mipmapRes2131689554 = 2131689554;
    public static int mipmapRes2131689593 = 2131689593;
    public static int mipmapRes2131689596 = 2131689596;
    public static int mipmapRes2131689523 = 2131689523;
    public static int mipmapRes2131689582 = 2131689582;
    public static int mipmapRes2131689626 = 2131689626;
    public static int mipmapRes2131689589 = 2131689589;
    public static int mipmapRes2131689602 = 2131689602;
    public static int mipmapRes2131689594 = 2131689594;
    public static int mipmapRes2131689486 = 2131689486;
    public static int mipmapRes2131689506 = 2131689506;
    public static int mipmapRes2131689576 = 2131689576;
    public static int mipmapRes2131689629 = 2131689629;
    public static int mipmapRes2131689624 = 2131689624;
    public static int mipmapRes2131689552 = 2131689552;
    public static int mipmapRes2131689539 = 2131689539;
    public static int mipmapRes2131689513 = 2131689513;
    public static int mipmapRes2131689528 = 2131689528;
    public static int mipmapRes2131689510 = 2131689510;
    public static int mipmapRes2131689514 = 2131689514;
    public static int mipmapRes2131689558 = 2131689558;
    public static int mipmapRes2131689490 = 2131689490;
    public static int mipmapRes2131689531 = 2131689531;
    public static int mipmapRes2131689599 = 2131689599;
    public static int mipmapRes2131689597 = 2131689597;
    public static int mipmapRes2131689477 = 2131689477;
    public static int mipmapRes2131689551 = 2131689551;
    public static int mipmapRes2131689519 = 2131689519;
    public static int mipmapRes2131689488 = 2131689488;
    public static int mipmapRes2131689511 = 2131689511;
    public static int mipmapRes2131689545 = 2131689545;
    public static int mipmapRes2131689555 = 2131689555;
    public static int mipmapRes2131689630 = 2131689630;
    public static int mipmapRes2131689499 = 2131689499;
    public static int mipmapRes2131689518 = 2131689518;
    public static int mipmapRes2131689541 = 2131689541;
    public static int mipmapRes2131689625 = 2131689625;
    public static int mipmapRes2131689483 = 2131689483;
    public static int mipmapRes2131689542 = 2131689542;
    public static int mipmapRes2131689585 = 2131689585;
    public static int mipmapRes2131689480 = 2131689480;
    public static int mipmapRes2131689507 = 2131689507;
    public static int mipmapRes2131689521 = 2131689521;
    public static int mipmapRes2131689484 = 2131689484;
    public static int mipmapRes2131689540 = 2131689540;
    public static int mipmapRes2131689550 = 2131689550;
    public static int mipmapRes2131689615 = 2131689615;
    public static int mipmapRes2131689627 = 2131689627;
    public static int mipmapRes2131689533 = 2131689533;
    public static int mipmapRes2131689481 = 2131689481;
    public static int mipmapRes2131689482 = 2131689482;
    public static int mipmapRes2131689520 = 2131689520;
    public static int mipmapRes2131689508 = 2131689508;
    public static int mipmapRes2131689487 = 2131689487;
    public static int mipmapRes2131689600 = 2131689600;
    public static int mipmapRes2131689616 = 2131689616;
    public static int mipmapRes2131689577 = 2131689577;
    public static int mipmapRes2131689500 = 2131689500;
    public static int mipmapRes2131689532 = 2131689532;
    public static int mipmapRes2131689583 = 2131689583;
    public static int mipmapRes2131689579 = 2131689579;
    public static int mipmapRes2131689547 = 2131689547;
    public static int mipmapRes2131689605 = 2131689605;
    public static int mipmapRes2131689610 = 2131689610;
    public static int mipmapRes2131689635 = 2131689635;
    public static int mipmapRes2131689497 = 2131689497;
    public static int mipmapRes2131689598 = 2131689598;
    public static int mipmapRes2131689603 = 2131689603;
    public static int mipmapRes2131689543 = 2131689543;
    public static int mipmapRes2131689575 = 2131689575;
    public static int mipmapRes2131689617 = 2131689617;
    public static int mipmapRes2131689567 = 2131689567;
    public static int mipmapRes2131689503 = 2131689503;
    public static int mipmapRes2131689559 = 2131689559;
    public static int mipmapRes2131689522 = 2131689522;
    public static int mipmapRes2131689502 = 2131689502;
    public static int mipmapRes2131689498 = 2131689498;
    public static int mipmapRes2131689474 = 2131689474;
    public static int mipmapRes2131689496 = 2131689496;
    public static int mipmapRes2131689581 = 2131689581;
    public static int mipmapRes2131689623 = 2131689623;
    public static int mipmapRes2131689504 = 2131689504;
    public static int mipmapRes2131689572 = 2131689572;
    public static int mipmapRes2131689612 = 2131689612;
    public static int mipmapRes2131689560 = 2131689560;
    public static int mipmapRes2131689472 = 2131689472;
    public static int mipmapRes2131689587 = 2131689587;
    public static int mipmapRes2131689527 = 2131689527;
    public static int mipmapRes2131689566 = 2131689566;
    public static int mipmapRes2131689493 = 2131689493;
    public static int mipmapRes2131689495 = 2131689495;
    public static int mipmapRes2131689491 = 2131689491;
    public static int mipmapRes2131689534 = 2131689534;
    public static int mipmapRes2131689538 = 2131689538;
    public static int mipmapRes2131689489 = 2131689489;
    public static int mipmapRes2131689505 = 2131689505;
    public static int mipmapRes2131689478 = 2131689478;
    public static int mipmapRes2131689570 = 2131689570;
    public static int mipmapRes2131689614 = 2131689614;
    public static int mipmapRes2131689608 = 2131689608;
    public static int mipmapRes2131689536 = 2131689536;
    public static int mipmapRes2131689494 = 2131689494;
    public static int mipmapRes2131689569 = 2131689569;
    public static int mipmapRes2131689595 = 2131689595;
    public static int mipmapRes2131689517 = 2131689517;
    public static int mipmapRes2131689631 = 2131689631;
    public static int mipmapRes2131689563 = 2131689563;
    public static int mipmapRes2131689564 = 2131689564;
    public static int mipmapRes2131689633 = 2131689633;
    public static int mipmapRes2131689561 = 2131689561;
    public static int mipmapRes2131689632 = 2131689632;
    public static int mipmapRes2131689529 = 2131689529;
    public static int mipmapRes2131689590 = 2131689590;
    public static int mipmapRes2131689606 = 2131689606;
    public static int mipmapRes2131689584 = 2131689584;
    public static int mipmapRes2131689604 = 2131689604;
    public static int mipmapRes2131689501 = 2131689501;
    public static int mipmapRes2131689621 = 2131689621;
    public static int mipmapRes2131689553 = 2131689553;
    public static int mipmapRes2131689609 = 2131689609;
    public static int mipmapRes2131689546 = 2131689546;
    public static int mipmapRes2131689515 = 2131689515;
    public static int mipmapRes2131689544 = 2131689544;
    public static int mipmapRes2131689525 = 2131689525;
    public static int mipmapRes2131689618 = 2131689618;
    public static int mipmapRes2131689628 = 2131689628;
    public static int mipmapRes2131689509 = 2131689509;
    public static int mipmapRes2131689613 = 2131689613;
    public static int mipmapRes2131689556 = 2131689556;
    public static int mipmapRes2131689573 = 2131689573;
    public static int mipmapRes2131689535 = 2131689535;
    public static int mipmapRes2131689571 = 2131689571;
    public static int mipmapRes2131689476 = 2131689476;
    public static int mipmapRes2131689516 = 2131689516;
    public static int mipmapRes2131689607 = 2131689607;
    public static int mipmapRes2131689549 = 2131689549;
    public static int mipmapRes2131689492 = 2131689492;
    public static int mipmapRes2131689475 = 2131689475;
    public static int mipmapRes2131689601 = 2131689601;
    public static int mipmapRes2131689619 = 2131689619;
    /**
     * Initialization writes are visible to all threads once the class is initialized. A write made
     * after that has no visibility guarantee for other threads.
     */
    public static int mipmapRes2131689512 = 2131689512;
}
