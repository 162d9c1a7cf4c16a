/*
 * Dialog that collects an account token from the user before a withdrawal-style request and hands
 * it to an InputListener. The constructor stores the activity, user id, amount and listener, then
 * calls initView. initView binds views, loads drawables and strings, and prefills the field from
 * AccountStore for that user id. onClick handles both buttons: close logs a cancel and dismisses.
 * Submit strips spaces, rejects empty input with a toast, notifies the listener, saves the token
 * under the user id and dismisses, so the next dialog for that user starts prefilled.
 */
package withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.bean.work.UserAccountModel;
import com.android.game.manager.IconHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.resource.AccountStore;
import app.resource.ClickThrottle;
import app.resource.ClickTracker;
import app.resource.ResourceLoader;

import play.drawingline.puzzlejoy.com.R;

public class InputDialog extends Dialog implements View.OnClickListener{


    public Activity activity;
    public InputListener listener;
    public ImageView closeButton,logoView, accountIcon;
    public TextView submitButton,amountView;
    public EditText accountInput;
    public String userId;
    public J_WDIResponse.Amount amount;

    public InputDialog(Activity mActivity, String userId, J_WDIResponse.Amount amount, InputListener moneyInputListener) {
        super(mActivity, R.style.dialog_style);
        setContentView(R.layout.dialog_input);

        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_animation);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = -1;
            getWindow().setAttributes(layoutParams);
        }

        activity = mActivity;
        this.userId = userId;
        this.amount = amount;
        listener = moneyInputListener;
        // initView reads amount and userId, so it must run after those fields are assigned.
        initView();
    }
    public final void initView() {
        closeButton = findViewById(R.id.close_button);
        submitButton = findViewById(R.id.ok_button);
        amountView = findViewById(R.id.amount_text);
        logoView = findViewById(R.id.logo_view);
        accountIcon = findViewById(R.id.account_icon);

        // Registers this dialog as the click handler for both buttons through ClickThrottle.
        ClickThrottle.bindClickListener(this, closeButton, submitButton);
        ClickUtils.applyPressedViewScale(closeButton, submitButton);

        // The points value is appended raw here, without the GameAppHelper formatting that
        // ConfirmDialog uses.
        String amountLabel = amount.getLabel() + amount.getPoints();
        amountView.setText(amountLabel);
        logoView.setImageDrawable(ResourceLoader.loadDrawable(activity, IconHelper.getDefaultIconId()));
        accountIcon.setImageDrawable(ResourceLoader.loadDrawable(activity, IconHelper.resolveFlagIconId(userId)));

        accountInput = findViewById(R.id.account_input);
        TextView headerText = findViewById(R.id.header_text);
        TextView inputLabel = findViewById(R.id.input_label);
        headerText.setText(ResourceLoader.getFormattedString(R.string.input_title));
        inputLabel.setText(ResourceLoader.getFormattedString(R.string.input_label));
        accountInput.setHint(ResourceLoader.getFormattedString(R.string.input_hint));
        submitButton.setText(ResourceLoader.getFormattedString(R.string.ok_text));

        View amountBadge = findViewById(R.id.amount_badge);
        ImageView amountIcon = findViewById(R.id.amount_icon);
        amountBadge.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.amount_badge_background));
        amountIcon.setImageDrawable(ResourceLoader.loadDrawable(activity, R.mipmap.amount_icon));
        accountInput.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.input_background));
        closeButton.setImageDrawable(ResourceLoader.loadDrawable(activity, R.mipmap.close_icon));
        submitButton.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.submit_background));

        // A stored account with a non-empty token prefills the field, and any other case leaves it
        // empty.
        UserAccountModel savedAccount = AccountStore.loadAccount(userId);
        if (savedAccount == null || TextUtils.isEmpty(savedAccount.getToken())) {
            accountInput.setText("");
        } else {
            try {
                accountInput.setText(savedAccount.getToken());
            } catch (Exception ignored) {

            }
        }
    }
    @Override
    public void onClick(View v) {

        try {
            // Taps that ClickThrottle reports as too frequent are dropped before any branch runs.
            if (ClickThrottle.isTapThrottled()) return;
            int viewId = v.getId();
            if (viewId == R.id.close_button) {
                ClickTracker.getInstance().trackCancel();
                dismiss();
            }else if (viewId == R.id.ok_button) {
                ClickTracker.getInstance().trackClick();

                String token = accountInput.getText().toString();
                if (!TextUtils.isEmpty(token)){
                    // replaceAll with " " removes only space characters, so " 12 34 " becomes
                    // "1234", while tabs and other whitespace stay.
                    token = token.replaceAll(" " ,"");
                }

                // The emptiness check runs after stripping, so input made only of spaces shows the
                // tip and keeps the dialog open.
                if (TextUtils.isEmpty(token)){
                    ToastUtils.showShort(ResourceLoader.getFormattedString(R.string.input_empty_tip));
                    return;
                }
                if (listener != null) {
                    // The listener always receives an empty string as its first argument.
                    listener.onInput("", token);
                }
                // Saving happens after the listener call. The stored model uses an empty first
                // field and the stripped token.
                AccountStore.saveAccount(userId, new UserAccountModel("", token));
                dismiss();
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
