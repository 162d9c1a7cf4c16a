package com.android.game.manager;

/**
 * Same as IconHelper, under the name WithdrawDialog uses.
 */
public class IconManager extends IconHelper {
}
