/*
 * Shows a centered, full-width prompt dialog with a title, an icon, a background and one OK button
 * that only dismisses it. The constructor inflates the layout and stores the activity, sets the
 * window attributes, and then calls initView. initView fills the texts through ResourceLoader and
 * loads the drawables using the stored activity.
 */
package withdraw;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.ResourceLoader;

import play.drawingline.puzzlejoy.com.R;

public class PromptDialog extends Dialog {


    public TextView okButton;
    public Activity activity;

    public PromptDialog(Activity mActivity) {
        super(mActivity, R.style.dialog_style);
        setContentView(R.layout.dialog_prompt);
        activity = mActivity;

        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_animation);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // -1 is MATCH_PARENT, so the dialog spans the full window width.
            layoutParams.width = -1;
            getWindow().setAttributes(layoutParams);
        }

        // initView loads drawables with the activity field, so it runs only after that field is
        // set.
        initView();
    }


    public final void initView() {
        TextView titleText = findViewById(R.id.title_text);
        okButton = findViewById(R.id.ok_button);
        titleText.setText(ResourceLoader.getFormattedString(R.string.prompt_title));
        okButton.setText(ResourceLoader.getFormattedString(R.string.ok_text));

        View contentArea = findViewById(R.id.content_area);
        ImageView promptIcon = findViewById(R.id.prompt_icon);
        contentArea.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.prompt_background));
        promptIcon.setImageDrawable(ResourceLoader.loadDrawable(activity, R.mipmap.prompt_icon));
        okButton.setBackground(ResourceLoader.loadDrawable(activity, R.mipmap.button_background));

        // The OK button has no click tracking, unlike the buttons in the other dialogs, and only
        // dismisses.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
