/*
 * Shows a centered, full-width confirmation dialog that reports an amount and a highlighted
 * difference between that amount and a pause amount. The constructor does all the work: it
 * inflates the layout, loads drawables and strings through ResourceLoader, builds a styled
 * message, and wires two buttons. The message is a SpannableStringBuilder that gets a color span
 * over the formatted difference and, when an icon loads, an image span over a "##" token. Both the
 * confirm and close buttons log a click through ClickTracker and then dismiss the dialog.
 */
package withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.manager.AppContext;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.IconHelper;

import app.resource.ClickTracker;
import app.resource.ResourceLoader;

import play.drawingline.puzzlejoy.com.R;

public class ConfirmDialog extends Dialog {


    public Activity activity;
    public ImageView closeButton;
    public TextView amountText, messageText, confirmButton;
    public View headerView, bodyView, amountBadge;

    public ConfirmDialog(Activity mActivity, String playType, J_WDIResponse.Amount amount, double pauseAmount) {
        super(mActivity, R.style.dialog_style);
        setContentView(R.layout.dialog_confirm);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_animation);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // -1 is MATCH_PARENT, so the dialog spans the full window width.
            layoutParams.width = -1;
            getWindow().setAttributes(layoutParams);
        }

        activity = mActivity;
        closeButton = findViewById(R.id.close_icon);
        confirmButton = findViewById(R.id.confirm_button);
        headerView = findViewById(R.id.header_view);
        bodyView = findViewById(R.id.body_view);
        amountBadge = findViewById(R.id.amount_badge);
        amountText = (TextView) findViewById(R.id.amount_text);
        messageText = (TextView) findViewById(R.id.message_text);

        closeButton.setImageDrawable(ResourceLoader.loadDrawable(getContext(), R.mipmap.close_icon));
        confirmButton.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.button_background));
        headerView.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.header_background));
        bodyView.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.body_background));
        confirmButton.setText(ResourceLoader.getFormattedString(R.string.ok_text));
        // The badge background depends on playType through IconHelper.
        amountBadge.setBackground(ResourceLoader.loadDrawable(activity, IconHelper.resolveFlagBadgeId(playType)));
        amountText.setText(amount.getLabel() + GameAppHelper.formatNumber(amount.getPoints()));
        // The absolute value keeps the shown difference non-negative: points 10 and pauseAmount
        // 12.5 give |−2.5| = 2.5, which is formatted and then placed into the message.
        String amountDisplay = GameAppHelper.formatNumber(Math.abs(amount.getPoints() - pauseAmount));

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(ResourceLoader.getFormattedString(R.string.confirm_message, amountDisplay));
        // Only the first place where the formatted difference appears in the message is
        // highlighted.
        int startIndex = spannableString.toString().indexOf(amountDisplay);
        // Despite its name, this holds the length of the formatted difference; the span end is
        // computed as startIndex plus this length.
        int endIndex = amountDisplay.length();

        // "##" in the message is replaced by the icon image
        int tokenIndex = spannableString.toString().indexOf("##");
        // For example, if the difference "2.5" first appears at index 5, the color span covers
        // indices 5 to 8.
        spannableString.setSpan(new ForegroundColorSpan(AppContext.getApplication().getResources().getColor(R.color.highlight_color)), startIndex, startIndex + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable badgeDrawable = ResourceLoader.loadDrawable(activity, IconHelper.getDefaultIconId());
        // When no icon drawable loads, the "##" token stays as plain text.
        if (badgeDrawable != null) {
            // An ImageSpan needs explicit bounds to size the icon, so the intrinsic width and
            // height are used.
            badgeDrawable.setBounds(0, 0, badgeDrawable.getIntrinsicWidth(), badgeDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(badgeDrawable, ImageSpan.ALIGN_BASELINE);
            // The image span covers exactly the two characters of the first "##".
            spannableString.setSpan(imageSpan, tokenIndex, tokenIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        messageText.setText(spannableString);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.getInstance().trackClick();
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.getInstance().trackClick();
                dismiss();
            }
        });

    }
}
