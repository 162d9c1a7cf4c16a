/*
 * Runs a withdrawal screen. On creation it sets up views, then builds six fixed withdrawal tiers
 * from the stored balance and a per-country multiplier, marking any tier found in AccountStore.
 * Tapping a tier checks the balance: if it is too low a ConfirmDialog appears, otherwise an
 * InputDialog collects an account and link, which go into a RealWithdrawStateModel shown by a
 * WithdrawDialog. On success a PromptDialog opens, and when it is dismissed
 * WithdrawDismissListener deducts the amount and calls loadWithdrawData again. The response field
 * is the shared state every later step reads.
 */
package com.android.game.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.AccountStore;
import app.resource.ClickThrottle;
import app.resource.ClickTracker;
import app.resource.ResourceLoader;

import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.bean.work.RealWithdrawStateModel;
import com.android.game.manager.AppConfig;
import com.android.game.manager.CountryHelper;
import com.android.game.manager.GameAppHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import play.drawingline.puzzlejoy.com.R;

import ui.progress.AmountAdapter;
import adapter.TagAdapter;

import withdraw.ConfirmDialog;
import withdraw.InputDialog;
import withdraw.InputListener;
import withdraw.PromptDialog;
import withdraw.WithdrawDialog;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;
    public ImageView ivHelp;
    public ImageView ivLogo;
    public TextView tvBalance;
    public TextView tvSelected;
    public RecyclerView amountList;
    public RecyclerView recordList;

    public TagAdapter amountAdapter;
    public AmountAdapter recordAdapter;

    /**
     * Index into both amountAdapter's tags and response.getTags(), which come from the same
     * variant list; it survives reloads, so the chosen tag stays selected after a withdrawal.
     */
    public int selectedIndex = 0;
    public String selectedAccount;
    /**
     * Holds the raw balance string as title, the balance times the country limit as rate, the six
     * tiers and the variant tags; loadWithdrawData rebuilds it from scratch each time.
     */
    public J_WDIResponse response;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.transparentStatusBar(this);
        appendTagOuttorn("resorbs");
        addTimeBias(7954L);
        addCodeOffset(3376);

        // Must run before bindListeners, because the listeners are attached to adapters that
        // initViews creates.
        initViews();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ClickTracker visibility follows the page lifecycle; onPause sets it back to false.
        ClickTracker.getInstance().setVisible(true);
        addResumeOffset(8231);
    }

    @Override
    public void onPause() {
        super.onPause();
        ClickTracker.getInstance().setVisible(false);
        addPageOffset(572);
        appendTagIdigbo("clocks");
    }

    /**
     * Looks up views, sets their drawables through ResourceLoader and creates both adapters;
     * loadWithdrawData is called last because it writes to tvBalance and to both adapters.
     */
    public final void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivHelp = findViewById(R.id.iv_help);
        ivLogo = findViewById(R.id.iv_logo);
        tvBalance = findViewById(R.id.tv_balance);
        tvSelected = findViewById(R.id.tv_selected);
        amountList = findViewById(R.id.rv_tag);

        View balanceCard = findViewById(R.id.layout_balance);
        View methodCard = findViewById(R.id.layout_method);
        View amountTitle = findViewById(R.id.layout_amount_title);
        View recordTitle = findViewById(R.id.layout_record_title);

        balanceCard.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.bg_balance));
        methodCard.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.bg_method));
        amountTitle.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.bg_amount_title));
        amountList.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.bg_amount_list));
        recordTitle.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.bg_record_title));

        ivBack.setImageDrawable(ResourceLoader.loadDrawable(this, R.mipmap.ic_back));
        ivHelp.setImageDrawable(ResourceLoader.loadDrawable(this, R.mipmap.ic_help));

        TextView addAccount = findViewById(R.id.tv_add_account);
        addAccount.setText(ResourceLoader.getFormattedString(R.string.add_account));

        amountAdapter = new TagAdapter(this);
        amountList.setAdapter(amountAdapter);
        amountList.setNestedScrollingEnabled(false);

        recordList = findViewById(R.id.rv_record);
        recordAdapter = new AmountAdapter(this);
        recordList.setAdapter(recordAdapter);

        ivLogo.setImageDrawable(ResourceLoader.loadDrawable(this, CountryHelper.getFlagImageId()));

        String lowerCode = AppConfig.getCountryCodeLower();
        // Runs before loadWithdrawData, which reads CountryHelper's limit and variant codes.
        CountryHelper.createCountryModel(lowerCode);

        loadWithdrawData();
    }

    /**
     * Builds one item per tier, with points equal to amount times limit; for example, balance
     * "12.5" and limit 100 give rate 1250, and the 500 tier gets 50000 points.
     */
    public final void loadWithdrawData() {
        // A tier's position in this array doubles as its coins value, which is the key used to
        // match stored entries.
        int[] amounts = {300, 500, 1000, 2000, 3000, 5000};

        String countryCode = AppConfig.getCountryCodeLower();
        String label = AppConfig.getAppLabel();
        int limit = CountryHelper.getCountryLimit();

        response = new J_WDIResponse();
        String balance = AppConfig.getBalance();
        response.setTitle(balance);
        // There is no catch here, so a non-numeric balance makes parseDouble throw out of
        // initViews; when called from selectAmount or submitWithdraw the exception is logged.
        double balanceAmount = Double.parseDouble(AppConfig.getBalance());
        response.setRate(balanceAmount * limit);
        tvBalance.setText(AppConfig.getAppLabel() + GameAppHelper.formatNumber(response.getRate()));

        // Entries are removed as they match, so each stored entry marks at most one tier.
        List<J_WDIResponse.Amount> rewardedList = AccountStore.loadAmounts();

        List<J_WDIResponse.Amount> items = new ArrayList<>();
        response.setAmounts(items);
        for (int i = 0; i < amounts.length; i++) {
            J_WDIResponse.Amount item = new J_WDIResponse.Amount();
            item.setCoins(i);
            item.setAmount(amounts[i]);
            item.setLabel(label);
            item.setPoints(amounts[i] * limit);
            item.setSelected(false);
            // An amount already withdrawn is marked and taken off the stored list
            if (rewardedList.size() > 0) {
                for (int j = 0; j < rewardedList.size(); j ++) {
                    J_WDIResponse.Amount exist = rewardedList.get(j);
                    // Matching is by coins, the tier index, not by the amount value.
                    if (exist.getCoins() == i) {
                    item.setSelected(true);
                        rewardedList.remove(j);
                    break;
            }
                }
            }
            items.add(item);
        }

        if (items.size() > 0) {
            // The record adapter gets the tiers together with the converted balance.
            recordAdapter.updateItems(items, response.getRate());
            recordAdapter.notifyDataSetChanged();
        }

        List<String> variants = CountryHelper.listVariantCodes(countryCode);
        // Assumes the variant list is not empty: updateSelectedView reads get(selectedIndex) from
        // it.
        response.setTags(variants);

        amountList.setVisibility(View.VISIBLE);
        amountAdapter.setTags(variants);
        amountAdapter.setSelectedIndex(selectedIndex);
        updateSelectedView();
    }

    public final void bindListeners() {
        amountAdapter.setOnTagClickListener(new TagAdapter.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position) {
                ClickTracker.getInstance().recordClick();
                selectedIndex = position;
                amountAdapter.setSelectedIndex(selectedIndex);
                // Scrolls so that the tapped tag stays in view.
                amountList.smoothScrollToPosition(selectedIndex);
                updateSelectedView();
            }
        });

        recordAdapter.setOnItemClickListener(new AmountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectAmount(position);
            }

            @Override
            public void onFirstItemBound(View view, int position) {
                // Only position 0 has an effect: 500 ms after it is bound, tracking is turned off.
                switch (position) {
                    case 0:
                        recordList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppConfig.setTrackingEnabled(false);
                            }
                        }, 500);
                        break;
                }
            }
        });

        // The ids checked in onClick cover these two views.
        ClickThrottle.bindClickListener(this, ivBack, ivHelp);
        ClickUtils.applyPressedViewScale(ivBack, ivHelp);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Both the tag returned by the adapter and the label come from the same variant list at
     * selectedIndex; selectedAccount is later used as the order id.
     */
    public final void updateSelectedView() {
        selectedAccount = amountAdapter.getSelectedTag();
        String label = response.getTags().get(selectedIndex);
        tvSelected.setText(label);
        addDelayBias(6600L);
    }

    /**
     * Tiers already withdrawn are ignored. For example, if the title is "400", tapping the 500
     * tier opens ConfirmDialog, while the 300 tier opens InputDialog. Any exception, such as a bad
     * index or a non-numeric title, is logged and swallowed.
     */
    public final void selectAmount(int index) {
        try {
        ClickTracker.getInstance().recordClick();
            // With no data yet, it only rebuilds; the user has to tap again.
            if (response == null) {
                loadWithdrawData();
                return;
            }
        addRequestOffset(8519);
        appendTagQuinetum("locustal");
        J_WDIResponse.Amount amount = response.getAmounts().get(index);
        if (amount.isSelected()) {
            return;
        }
        // Compares the raw balance string, not the converted rate, against the tier amount.
        double balanceValue = Double.parseDouble(response.getTitle());

        if (balanceValue < amount.getAmount()) {
            Dialog dialog = new ConfirmDialog(this, amountAdapter.getSelectedTag(), amount,
            response.getRate());
            dialog.show();
        return;
        }

            // selectedAccount is read when the dialog is created; the index travels with the
            // callback.
            Dialog dialog = new InputDialog(this, selectedAccount, amount, new InputListener() {
                @Override
                public void onInput(String account, String link) {
                    submitWithdraw(account, link, amount, index);
                }
            });
            dialog.show();
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Maps inputs onto the model: accountNo is the tier's points, remark is the account, amount is
     * the tier unit, orderId is selectedAccount and status is the link. If filling the model fails
     * partway, the error is logged and the dialog still shows the partly filled model.
     */
    public final void submitWithdraw(String account, String link, J_WDIResponse.Amount amount, int index) {
        try {
        if (response == null) {
            loadWithdrawData();
            return;
        }
        RealWithdrawStateModel bean = new RealWithdrawStateModel();
            try {
                String date = TimeUtils.millis2String(System.currentTimeMillis(), "dd/MM/yyyy");
                // Stamps the tier with today's date in day/month/year format.
                amount.setDate(date);

                int points = amount.getPoints();
        bean.setAccountNo(String.valueOf(points));
        bean.setRemark(account);
        String countUnit = amount.getUnit();
        bean.setAmount(countUnit);
                String orderNo = selectedAccount;
        bean.setOrderId(orderNo);
        bean.setStatus(link);
            } catch (Throwable e) {
                LogUtils.d(e.getMessage());
            }
            // Only a successful result leads to the deduction; a failure ends here.
            WithdrawDialog dialog = new WithdrawDialog(this, bean, success -> {
                showPromptDialog(amount, success);
            });
        dialog.show();
        } catch (Throwable e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Skips on failure or when there is no data. Otherwise the deduction happens only when the
     * prompt is dismissed, through WithdrawDismissListener.
     */
    private void showPromptDialog(J_WDIResponse.Amount amount, boolean success) {
        if (!success || response == null) {
            return;
        }
        Dialog dialog = new PromptDialog(this);
        dialog.setOnDismissListener(new WithdrawDismissListener(this, amount));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Throttled taps are dropped before any id check.
        if (ClickThrottle.isTapThrottled()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_help) {
            ClickTracker.getInstance().recordClick();
            // Help opens the withdrawal record page, and back logs an exit and closes the
            // activity.
            GameAppHelper.openWithdrawRecord(this);
        } else if (id == R.id.iv_back) {
            ClickTracker.getInstance().recordExit();
            finish();
        }
    }

    public long addTimeBias(long j) { return j + 53075L; }

    public int addRequestOffset(int i) { return i + 57750; }

    public int addCodeOffset(int i) { return i + 57776; }

    public int addPageOffset(int i) { return i + 37554; }

    public long addDelayBias(long j) { return j + 83872L; }

    public String appendTagIdigbo(String str) { return str + "idigbo"; }

    public String appendTagOuttorn(String str) { return str + "outtorn"; }

    public String appendTagQuinetum(String str) { return str + "quinetum"; }

    public int addResumeOffset(int i) { return i + 91328; }
}
