package play.drawingline.puzzlejoy.com;

/**
 * This holds two hundred mutable static ints, all assigned on first use of the class. No field
 * refers to another, so reordering or removing an unused line cannot change any other value.
 */
public final class R$string {
    /**
     * These are static but not final, so Java reads them at run time instead of copying them into
     * callers. They cannot be switch case labels, and a write to one is seen by every later reader
     * in the process.
     */
    public static int stringRes2131886755 = 2131886755;
    /**
     * Each name ends in its own value. A changed number without a matching rename leaves the name
     * naming a different value, so edit both together.
     */
    public static int stringRes2131886463 = 2131886463;
    /**
     * The order is arbitrary. Nothing here depends on the position of a line, so sorting the list
     * would not change behavior.
     */
    public static int stringRes2131886582 = 2131886582;
    public static int stringRes2131886526 = 2131886526;
    public static int stringRes2131886584 = 2131886584;
    public static int stringRes2131886376 = 2131886376;
    public static int stringRes2131886448 = 2131886448;
    public static int stringRes2131886415 = 2131886415;
    public static int stringRes2131886751 = 2131886751;
    public static int stringRes2131886199 = 2131886199;
    public static int stringRes2131886592 = 2131886592;
    public static int stringRes2131886109 = 2131886109;
    public static int stringRes2131886587 = 2131886587;
    public static int stringRes2131886528 = 2131886528;
    public static int stringRes2131886563 = 2131886563;
    public static int stringRes2131886439 = 2131886439;
    public static int stringRes2131886382 = 2131886382;
    public static int stringRes2131886436 = 2131886436;
    public static int stringRes2131886530 = 2131886530;
    public static int stringRes2131886534 = 2131886534;
    public static int stringRes2131886608 = 2131886608;
    public static int stringRes2131886588 = 2131886588;
    public static int stringRes2131886366 = 2131886366;
    public static int stringRes2131886472 = 2131886472;
    public static int stringRes2131886570 = 2131886570;
    public static int stringRes2131886756 = 2131886756;
    public static int stringRes2131886743 = 2131886743;
    public static int stringRes2131886524 = 2131886524;
    public static int stringRes2131886541 = 2131886541;
    public static int stringRes2131886531 = 2131886531;
    public static int stringRes2131886758 = 2131886758;
    public static int stringRes2131886247 = 2131886247;
    public static int stringRes2131886326 = 2131886326;
    public static int stringRes2131886461 = 2131886461;
    public static int stringRes2131886746 = 2131886746;
    public static int stringRes2131886574 = 2131886574;
    public static int stringRes2131886568 = 2131886568;
    public static int stringRes2131886422 = 2131886422;
    public static int stringRes2131886404 = 2131886404;
    public static int stringRes2131886334 = 2131886334;
    public static int stringRes2131886745 = 2131886745;
    public static int stringRes2131886384 = 2131886384;
    public static int stringRes2131886331 = 2131886331;
    public static int stringRes2131886335 = 2131886335;
    public static int stringRes2131886441 = 2131886441;
    public static int stringRes2131886252 = 2131886252;
    public static int stringRes2131886387 = 2131886387;
    public static int stringRes2131886586 = 2131886586;
    public static int stringRes2131886537 = 2131886537;
    public static int stringRes2131886535 = 2131886535;
    public static int stringRes2131886196 = 2131886196;
    public static int stringRes2131886421 = 2131886421;
    public static int stringRes2131886752 = 2131886752;
    public static int stringRes2131886611 = 2131886611;
    public static int stringRes2131886360 = 2131886360;
    public static int stringRes2131886250 = 2131886250;
    public static int stringRes2131886332 = 2131886332;
    public static int stringRes2131886412 = 2131886412;
    public static int stringRes2131886437 = 2131886437;
    public static int stringRes2131886575 = 2131886575;
    public static int stringRes2131886590 = 2131886590;
    public static int stringRes2131886265 = 2131886265;
    public static int stringRes2131886358 = 2131886358;
    public static int stringRes2131886407 = 2131886407;
    public static int stringRes2131886569 = 2131886569;
    public static int stringRes2131886244 = 2131886244;
    public static int stringRes2131886409 = 2131886409;
    public static int stringRes2131886476 = 2131886476;
    public static int stringRes2131886613 = 2131886613;
    public static int stringRes2131886200 = 2131886200;
    public static int stringRes2131886759 = 2131886759;
    public static int stringRes2131886328 = 2131886328;
    public static int stringRes2131886363 = 2131886363;
    public static int stringRes2131886246 = 2131886246;
    public static int stringRes2131886406 = 2131886406;
    public static int stringRes2131886419 = 2131886419;
    public static int stringRes2131886557 = 2131886557;
    public static int stringRes2131886571 = 2131886571;
    public static int stringRes2131886397 = 2131886397;
    public static int stringRes2131886761 = 2131886761;
    public static int stringRes2131886240 = 2131886240;
    public static int stringRes2131886241 = 2131886241;
    public static int stringRes2131886362 = 2131886362;
    public static int stringRes2131886614 = 2131886614;
    public static int stringRes2131886329 = 2131886329;
    public static int stringRes2131886612 = 2131886612;
    public static int stringRes2131886248 = 2131886248;
    public static int stringRes2131886538 = 2131886538;
    public static int stringRes2131886610 = 2131886610;
    public static int stringRes2131886558 = 2131886558;
    public static int stringRes2131886589 = 2131886589;
    public static int stringRes2131886462 = 2131886462;
    public static int stringRes2131886267 = 2131886267;
    public static int stringRes2131886388 = 2131886388;
    public static int stringRes2131886474 = 2131886474;
    public static int stringRes2131886753 = 2131886753;
    public static int stringRes2131886596 = 2131886596;
    public static int stringRes2131886464 = 2131886464;
    public static int stringRes2131886414 = 2131886414;
    public static int stringRes2131886546 = 2131886546;
    public static int stringRes2131886552 = 2131886552;
    public static int stringRes2131886583 = 2131886583;
    public static int stringRes2131886263 = 2131886263;
    public static int stringRes2131886536 = 2131886536;
    public static int stringRes2131886542 = 2131886542;
    public static int stringRes2131886410 = 2131886410;
    public static int stringRes2131886747 = 2131886747;
    public static int stringRes2131886460 = 2131886460;
    public static int stringRes2131886605 = 2131886605;
    public static int stringRes2131886559 = 2131886559;
    public static int stringRes2131886453 = 2131886453;
    public static int stringRes2131886585 = 2131886585;
    public static int stringRes2131886322 = 2131886322;
    public static int stringRes2131886443 = 2131886443;
    public static int stringRes2131886364 = 2131886364;
    public static int stringRes2131886320 = 2131886320;
    public static int stringRes2131886264 = 2131886264;
    public static int stringRes2131886113 = 2131886113;
    public static int stringRes2131886262 = 2131886262;
    public static int stringRes2131886604 = 2131886604;
    public static int stringRes2131886465 = 2131886465;
    public static int stringRes2131886566 = 2131886566;
    public static int stringRes2131886324 = 2131886324;
    public static int stringRes2131886457 = 2131886457;
    public static int stringRes2131886553 = 2131886553;
    public static int stringRes2131886742 = 2131886742;
    public static int stringRes2131886444 = 2131886444;
    public static int stringRes2131886600 = 2131886600;
    public static int stringRes2131886108 = 2131886108;
    public static int stringRes2131886522 = 2131886522;
    public static int stringRes2131886383 = 2131886383;
    public static int stringRes2131886452 = 2131886452;
    public static int stringRes2131886606 = 2131886606;
    public static int stringRes2131886763 = 2131886763;
    public static int stringRes2131886258 = 2131886258;
    public static int stringRes2131886261 = 2131886261;
    public static int stringRes2131886256 = 2131886256;
    public static int stringRes2131886398 = 2131886398;
    public static int stringRes2131886401 = 2131886401;
    public static int stringRes2131886593 = 2131886593;
    public static int stringRes2131886251 = 2131886251;
    public static int stringRes2131886325 = 2131886325;
    public static int stringRes2131886197 = 2131886197;
    public static int stringRes2131886455 = 2131886455;
    public static int stringRes2131886555 = 2131886555;
    public static int stringRes2131886549 = 2131886549;
    public static int stringRes2131886757 = 2131886757;
    public static int stringRes2131886400 = 2131886400;
    public static int stringRes2131886260 = 2131886260;
    public static int stringRes2131886607 = 2131886607;
    public static int stringRes2131886603 = 2131886603;
    public static int stringRes2131886454 = 2131886454;
    public static int stringRes2131886533 = 2131886533;
    public static int stringRes2131886357 = 2131886357;
    public static int stringRes2131886576 = 2131886576;
    public static int stringRes2131886749 = 2131886749;
    public static int stringRes2131886450 = 2131886450;
    public static int stringRes2131886451 = 2131886451;
    public static int stringRes2131886581 = 2131886581;
    public static int stringRes2131886739 = 2131886739;
    public static int stringRes2131886445 = 2131886445;
    public static int stringRes2131886579 = 2131886579;
    public static int stringRes2131886385 = 2131886385;
    public static int stringRes2131886525 = 2131886525;
    public static int stringRes2131886547 = 2131886547;
    public static int stringRes2131886475 = 2131886475;
    public static int stringRes2131886744 = 2131886744;
    public static int stringRes2131886750 = 2131886750;
    public static int stringRes2131886545 = 2131886545;
    public static int stringRes2131886762 = 2131886762;
    public static int stringRes2131886601 = 2131886601;
    public static int stringRes2131886301 = 2131886301;
    public static int stringRes2131886564 = 2131886564;
    public static int stringRes2131886435 = 2131886435;
    public static int stringRes2131886551 = 2131886551;
    public static int stringRes2131886413 = 2131886413;
    public static int stringRes2131886337 = 2131886337;
    public static int stringRes2131886411 = 2131886411;
    public static int stringRes2131886381 = 2131886381;
    public static int stringRes2131886560 = 2131886560;
    public static int stringRes2131886591 = 2131886591;
    public static int stringRes2131886573 = 2131886573;
    public static int stringRes2131886330 = 2131886330;
    public static int stringRes2131886554 = 2131886554;
    public static int stringRes2131886438 = 2131886438;
    public static int stringRes2131886760 = 2131886760;
    public static int stringRes2131886458 = 2131886458;
    public static int stringRes2131886399 = 2131886399;
    public static int stringRes2131886456 = 2131886456;
    public static int stringRes2131886609 = 2131886609;
    public static int stringRes2131886182 = 2131886182;
    public static int stringRes2131886339 = 2131886339;
    public static int stringRes2131886548 = 2131886548;
    public static int stringRes2131886416 = 2131886416;
    public static int stringRes2131886257 = 2131886257;
    public static int stringRes2131886169 = 2131886169;
    public static int stringRes2131886539 = 2131886539;
    public static int stringRes2131886754 = 2131886754;
    public static int stringRes2131886562 = 2131886562;
    /**
     * The first-use initialization is guaranteed visible to every thread. Any later write to a
     * field is not synchronized and is not guaranteed visible elsewhere.
     */
    public static int stringRes2131886333 = 2131886333;
}
