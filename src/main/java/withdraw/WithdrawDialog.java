/*
 * Shows a centered full-width dialog that presents one withdraw record and reports whether the
 * user confirmed or closed it. The constructor applies the style and layout, adjusts the window,
 * then calls bindViews, which loads images and label strings and fills the texts from the model.
 * Taps reach onClick, which drops throttled taps, tells the listener the choice, records the click
 * and dismisses.
 */
package withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.game.bean.work.RealWithdrawStateModel;
import com.android.game.manager.AppConfig;
import com.android.game.manager.IconManager;
import com.blankj.utilcode.util.ClickUtils;

import play.drawingline.puzzlejoy.com.R;

import app.resource.ClickThrottle;
import app.resource.ClickTracker;
import app.resource.ResourceLoader;

public class WithdrawDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be non-null before bindViews runs, since its getters are called there during
     * construction.
     */
    public RealWithdrawStateModel model;

    /**
     * May be null; onClick checks it before each call.
     */
    public OnChoiceListener listener;
    public Activity activity;
    public ImageView closeButton;
    public TextView titleText;
    public ImageView iconView;
    public TextView subtitleText;
    public TextView amountText;
    public ImageView statusIcon;
    public TextView confirmButton;

    public WithdrawDialog(Activity activity,
                          RealWithdrawStateModel model,
                          OnChoiceListener listener) {
        super(activity, R.style.withdrawDialog);
        // Must come before bindViews, because findViewById only finds views once the layout is
        // set.
        setContentView(R.layout.dialogWithdraw);

        this.activity = activity;
        this.model = model;
        this.listener = listener;

        // The window can be null, so its animation and layout changes are skipped in that case.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialogAnimation);
            android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }

        bindViews();
    }

    public final void bindViews() {
        closeButton = findViewById(R.id.closeButton);
        titleText = findViewById(R.id.titleText);
        iconView = findViewById(R.id.iconView);
        subtitleText = findViewById(R.id.subtitleText);
        amountText = findViewById(R.id.amountText);
        statusIcon = findViewById(R.id.statusIcon);
        confirmButton = findViewById(R.id.confirmButton);

        // These decor views are only styled here and not kept in fields.
        View bgHeader =  findViewById(R.id.bgHeader);
        View left = findViewById(R.id.leftDecor);
        View right = findViewById(R.id.rightDecor);
        bgHeader.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.withdrawHeaderBg));
        left.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.withdrawSideDecor));
        right.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.withdrawSideDecor));

        closeButton.setImageDrawable(ResourceLoader.loadDrawable(activity, R.mipmap.iconClose));
        confirmButton.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.confirmButtonBg));

        TextView withdrawAmount = findViewById(R.id.withdrawAmount);
        TextView accountType = findViewById(R.id.accountType);
        TextView subscriptionAmount = findViewById(R.id.subscriptionAmount);
        TextView currency = findViewById(R.id.currency);
        TextView exchangeRate = findViewById(R.id.exchangeRate);



        withdrawAmount.setText(ResourceLoader.getFormattedString(R.string.withdrawAmountLabel));
        accountType.setText(ResourceLoader.getFormattedString(R.string.accountTypeLabel));
        subscriptionAmount.setText(ResourceLoader.getFormattedString(R.string.subscriptionAmountLabel));
        currency.setText(ResourceLoader.getFormattedString(R.string.currencyLabel));
        exchangeRate.setText(ResourceLoader.getFormattedString(R.string.exchangeRateLabel));
        confirmButton.setText(ResourceLoader.getFormattedString(R.string.confirmText));

        // Passes this dialog, which implements View.OnClickListener, with the close and confirm
        // views.
        ClickThrottle.bindClickListener(this, closeButton, confirmButton);
        ClickUtils.applyPressedViewScale(closeButton, confirmButton);

        iconView.setImageDrawable(ResourceLoader.loadDrawable(activity,
                IconManager.getDefaultIconId()));



        String appLabel = AppConfig.getAppLabel();
        // The label and account number are joined with no separator.
        titleText.setText(appLabel + model.getAccountNo());
        // The view named amountText receives the model's status, not an amount.
        amountText.setText(model.getStatus());
        subtitleText.setText(model.getRemark());

        // The icon is chosen from the order id.
        int resId = IconManager.resolveFlagIconId(model.getOrderId());
        statusIcon.setImageDrawable(ResourceLoader.loadDrawable(activity, resId));

    }

    @Override
    public void onClick(View v) {
        try {
            // Runs first, so a throttled tap neither notifies the listener nor dismisses.
            if (ClickThrottle.isTapThrottled()) {
                return;
            }
            int id = v.getId();
            // Both buttons notify, record and dismiss in the same order; any other view id is
            // ignored.
            if (id == R.id.closeButton) {
                if (listener != null) {
                    listener.onChoice(false);
                }
                ClickTracker.getInstance().recordClick();
                dismiss();
            } else if (id == R.id.confirmButton) {
                if (listener != null) {
                    listener.onChoice(true);
                }
                ClickTracker.getInstance().recordClick();
                dismiss();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public interface OnChoiceListener {
        /**
         * Receives true from the confirm button and false from the close button.
         */
        void onChoice(boolean confirmed);
    }
}
