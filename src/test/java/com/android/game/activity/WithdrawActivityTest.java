/*
 * Robolectric tests of the withdraw screens. open() sends the game's cmd_withdraw JSON through
 * SnckClass.nck and builds WithdrawActivity from the intent it started. tap() clicks a view after
 * clearing the shared tap gate and advances the looper 20 ms, and the dialog shown is taken from
 * Robolectric's latest-dialog record. A card goes through account input, withdraw confirmation and
 * a prompt, or through a balance confirm dialog when its amount is over the balance. The language
 * set before opening picks the country's methods, images, currency label and scale. AccountStore
 * keeps accounts per method and withdrawn amounts across a restart.
 */
package com.android.game.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.resource.AccountStore;
import app.resource.ClickThrottle;
import app.resource.ResourceLoader;
import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.manager.AppConfig;
import play.drawingline.puzzlejoy.com.R;
import play.drawingline.puzzlejoy.com.cocos.SnckClass;
import support.AppTest;
import ui.progress.AmountAdapter;
import withdraw.ConfirmDialog;
import withdraw.InputDialog;
import withdraw.PromptDialog;
import withdraw.WithdrawDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw screens, opened as the game opens them and driven by taps. */
public class WithdrawActivityTest extends AppTest {

    /**
     * open() sets this, so a test can destroy the activity and then open a fresh one.
     */
    private ActivityController<WithdrawActivity> controller;
    private WithdrawActivity activity;

    @Before
    public void country() {
        // With us, the tests below see the $ label, three methods and unscaled amounts. Tests that
        // need another country set it again before open().
        AppConfig.setLanguage("us");
        // Scripts from earlier tests are cleared, so the balance callback check sees only this
        // test's scripts.
        Cocos2dxJavascriptJavaBridge.clearEvaluatedScripts();
    }

    /** The game's cmd_withdraw with this balance; the page it starts. */
    private void open(String balance) {
        // The data member is itself a JSON string, hence the double escaping. For "1500" the inner
        // text is {"moneyNum":"1500","musicIsOpen":"1"}.
        SnckClass.nck("{\"method\":\"cmd_withdraw\",\"data\":\"{\\\"moneyNum\\\":\\\"" + balance
                + "\\\",\\\"musicIsOpen\\\":\\\"1\\\"}\"}");
        // The command only records a start request. Robolectric does not launch it, so the
        // activity is built here from the captured intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(WithdrawActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    /** A user's tap; the shared 600 ms tap gate is reopened so taps don't depend on test order. */
    private static void tap(View view) {
        // Setting the static last-tap time to 0 lets the 600 ms gate pass. helpIconOpensTheRecords
        // skips this on purpose to show the gate blocks a second tap.
        ClickThrottle.tTapTime = 0;
        // performClick returns false when no click listener is set, so tapping a view with no
        // listener fails here.
        assertTrue(view.performClick());
        settle();
    }

    /** Runs the main looper a frame on, so lists lay out their rows and posted work runs. */
    private static void settle() {
        // 20 ms is enough for RecyclerView layout and already posted runnables. Work delayed
        // longer than that stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The amount card at this position, scrolled into view. */
    private AmountAdapter.AmountViewHolder card(int position) {
        // Scrolling first matters: findViewHolderForAdapterPosition gives null for a row that is
        // not laid out, and that null would pass through the cast.
        activity.recordList.scrollToPosition(position);
        settle();
        return (AmountAdapter.AmountViewHolder) activity.recordList.findViewHolderForAdapterPosition(position);
    }

    private static View row(RecyclerView list, int position) {
        // No scrolling is done here, unlike card(), so this is only called for rows already laid
        // out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Dialog> T latest(Class<T> type) {
        // ShadowDialog keeps reporting the latest dialog even after it is dismissed, so isShowing
        // is checked as well. The dialog's toString is the failure message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    /** Taps the card, enters the account and returns the confirm dialog. */
    private WithdrawDialog enterAccount(int position, String account) {
        tap(card(position).container);
        InputDialog input = latest(InputDialog.class);
        // The text is set directly, and the submit tap then runs the dialog's own check and
        // trimming.
        input.accountInput.setText(account);
        tap(input.submitButton);
        return latest(WithdrawDialog.class);
    }

    /** Walks a card through input, confirm and the prompt's OK. */
    private void withdraw(int position, String account) {
        tap(enterAccount(position, account).confirmButton);
        tap(latest(PromptDialog.class).okButton);
    }

    private Drawable thumb(int position) {
        return ((ImageView) row(activity.amountList, position).findViewById(R.id.tag_thumb)).getDrawable();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The image shown is the bitmap the app's loader gives for this id. */
    private static void assertImage(int resId, Drawable shown) {
        // The cast fails for any drawable that is not a bitmap. assertSame passes only if the
        // loader returns the very bitmap instance the view holds.
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        assertNotNull(bitmap);
        assertSame(ResourceLoader.decodeBitmap(RuntimeEnvironment.getApplication(), resId), bitmap);
    }

    @Test
    public void pageShowsBalanceAmountsAndMethods() {
        open("1500");
        // the game's balance and music flag
        assertTrue(AppConfig.isLaunchOnce());
        assertEquals("$1500", text(activity.tvBalance));
        // There are six cards from $300 to $5000. The three us methods start with the first
        // selected, labelled us_01.
        assertEquals(6, activity.recordList.getAdapter().getItemCount());
        assertEquals("$300", text(card(0).amountText));
        assertEquals("$5000", text(card(5).amountText));
        assertEquals(3, activity.amountList.getAdapter().getItemCount());
        assertEquals("us_01", text(activity.tvSelected));
    }

    @Test
    public void tappingAMethodSelectsIt() {
        open("1500");
        // Selecting row 1 changes the label and moves the selected state, so only one row is
        // selected.
        tap(row(activity.amountList, 1));
        assertEquals("us_02", text(activity.tvSelected));
        assertTrue(row(activity.amountList, 1).isSelected());
        assertFalse(row(activity.amountList, 0).isSelected());
    }

    @Test
    public void amountAboveBalanceOpensBalanceDialog() {
        open("400");
        // Card 1 is $500, over the 400 balance, so the balance dialog opens. Its message holds the
        // 100 still missing (500 - 400).
        tap(card(1).container);
        ConfirmDialog dialog = latest(ConfirmDialog.class);
        assertEquals("$500", text(dialog.amountText));
        assertTrue(text(dialog.messageText), text(dialog.messageText).contains("100"));
        tap(dialog.confirmButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accountIsAskedCheckedAndSaved() {
        open("1500");
        tap(card(0).container);
        InputDialog input = latest(InputDialog.class);
        assertEquals("$300", text(input.amountView));
        // An empty submit shows the empty-input toast and keeps the same dialog showing.
        tap(input.submitButton);
        assertEquals(ResourceLoader.getString(R.string.input_empty_tip), ShadowToast.getTextOfLatestToast());
        assertSame(input, latest(InputDialog.class));
        // Every space is removed, not just the ends: " ab 12 " becomes ab12. It is shown in the
        // next dialog and saved under method us_01.
        input.accountInput.setText(" ab 12 ");
        tap(input.submitButton);
        assertEquals("ab12", text(latest(WithdrawDialog.class).amountText));
        assertEquals("ab12", AccountStore.loadAccount("us_01").getToken());
    }

    @Test
    public void confirmDialogLeadsToPromptOnlyOnConfirm() {
        open("1500");
        WithdrawDialog dialog = enterAccount(0, "ab12");
        assertEquals("$300", text(dialog.titleText));
        // Closing only dismisses. No later dialog appears and the balance stays 1500.
        tap(dialog.closeButton);
        assertFalse(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("1500", AppConfig.getBalance());
        // A second pass through the same card confirms and leads to the prompt.
        tap(enterAccount(0, "ab12").confirmButton);
        latest(PromptDialog.class);
    }

    @Test
    public void withdrawalDeductsMarksStoresAndTellsGame() {
        // grouping/"k" number format: the stored rest must stay a number
        AppConfig.setLanguage("id");
        open("5000");
        withdraw(0, "ab12");
        // 5000 - 300 is stored as 4700, a plain number. The label shows the id form Rp70500k,
        // which is 15 times 4700 before the k.
        assertEquals(4700, Double.parseDouble(AppConfig.getBalance()), 0);
        assertEquals("Rp70500k", text(activity.tvBalance));
        // The used card's title switches to the selected text.
        assertEquals(ResourceLoader.getString(R.string.amount_selected_title), text(card(0).titleText));
        List<J_WDIResponse.Amount> stored = AccountStore.loadAmounts();
        assertEquals(1, stored.size());
        // The stored coins value is the card position: 0 here, and 2 marks card 2 in amountRules.
        assertEquals(0, stored.get(0).getCoins());
        // The game is told about the change by a script ending in -300.
        assertTrue(Cocos2dxJavascriptJavaBridge.getEvaluatedScripts()
                .contains(ResourceLoader.getString(R.string.callScriptPrefix) + "-300"));
    }

    @Test
    public void helpIconOpensTheRecords() {
        open("1500");
        withdraw(0, "ab12");
        tap(activity.ivHelp);
        // a second tap within the tap gate opens nothing more
        activity.ivHelp.performClick();
        // tap() cleared the gate, but the direct performClick came within 600 ms. So only one
        // start was queued and the next lookup returns null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawRecordActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class, intent).setup().get();
        settle();
        // One record for the one withdrawal. Its date is the stored amount's date, in two-digit,
        // two-digit, four-digit form.
        assertEquals(1, records.adapter.getItemCount());
        View first = row(records.recyclerView, 0);
        assertEquals("$300", text(first.findViewById(R.id.record_amount)));
        assertEquals(AccountStore.loadAmounts().get(0).getDate(), text(first.findViewById(R.id.record_date)));
        assertTrue(text(first.findViewById(R.id.record_date)).matches("\\d\\d/\\d\\d/\\d{4}"));
        tap(records.closeButton);
        assertTrue(records.isFinishing());
        tap(activity.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countryTablesGiveMethodsImagesAndLimit() {
        // two methods, each with its own image, and the country's flag
        AppConfig.setLanguage("ar");
        open("10");
        // ar gives two methods. Each image is checked by identity against the loader's bitmap for
        // its id.
        assertEquals(2, activity.amountList.getAdapter().getItemCount());
        assertImage(R.mipmap.ky5uySTZr3Fga7Lk, thumb(0));
        assertImage(R.mipmap.gSCJHh8M7HnLdHAE2VYbdvau, thumb(1));
        assertImage(R.mipmap._UPfXbUIvOCM_UiJ, activity.ivLogo.getDrawable());
        // With method 1 chosen, card 0 is over the balance of 10, so the balance dialog opens with
        // that method's image as its badge.
        tap(row(activity.amountList, 1));
        tap(card(0).container);
        assertImage(R.mipmap.YewRKpr1iykdk1, latest(ConfirmDialog.class).amountBadge.getBackground());
        // the limit scales balance and amounts, the label is the country's
        AppConfig.setLanguage("br");
        open("100");
        assertEquals(3, activity.amountList.getAdapter().getItemCount());
        // br scales both balance and cards by 5: balance 100 shows as R$500, and card 0's $300
        // shows as R$1500.
        assertEquals("R$500", text(activity.tvBalance));
        assertEquals("R$1500", text(card(0).amountText));
    }

    @Test
    public void storesSurviveARestart() {
        open("1500");
        withdraw(0, "ab12");
        // Destroying and reopening forces the screen to read the withdrawn amount and the account
        // back from AccountStore.
        controller.pause().stop().destroy();
        open("1200");
        assertEquals(ResourceLoader.getString(R.string.amount_selected_title), text(card(0).titleText));
        tap(card(1).container);
        InputDialog input = latest(InputDialog.class);
        // Card 1 is a new withdrawal under the same method, so the saved ab12 is filled in.
        assertEquals("ab12", text(input.accountInput));
        // the account is kept per payout method
        tap(input.closeButton);
        // Method 1 has no saved account, so its input is empty.
        tap(row(activity.amountList, 1));
        tap(card(1).container);
        assertEquals("", text(latest(InputDialog.class).accountInput));
    }

    @Test
    public void amountRules() {
        J_WDIResponse.Amount done = new J_WDIResponse.Amount();
        // Coins 2 stored before opening marks card 2 as already withdrawn.
        done.setCoins(2);
        AccountStore.addAmount(done);
        open("500");
        // a withdrawn card ignores taps
        tap(card(2).container);
        // getLatestDialog stays null, so the tap on the withdrawn card created no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // exactly the balance is affordable; above it is not
        tap(card(1).container);
        tap(latest(InputDialog.class).closeButton);
        tap(card(3).container);
        latest(ConfirmDialog.class);
        // progress of each card towards its amount
        assertEquals("100%", text(card(1).percentText));
        assertEquals("25%", text(card(3).percentText));
        assertEquals("Still needed: $1500", text(card(3).titleText));
    }
}
