// Stand-in for the blankj utilcode ToastUtils the app calls:
// short toasts on the main looper, in the style set on the shared maker.
package com.blankj.utilcode.util;

import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static final Maker MAKER = new Maker();

    private ToastUtils() {
    }

    /** The shared style every toast uses. */
    public static Maker getDefaultMaker() {
        return MAKER;
    }

    /** Shows a short toast; callable from any thread. */
    public static void showShort(final CharSequence text) {
        // Each call shows a new toast without cancelling one already showing, unlike utilcode
        // ToastUtils, which cancels the previous toast first.
        ThreadUtils.getMainHandler().post(() -> MAKER.show(text));
    }

    public static final class Maker {
        private int gravity = -1;
        private int xOffset;
        private int yOffset;
        private Integer bgColor;
        private Integer textColor;
        private int textSizeSp;

        private Maker() {
        }

        public Maker setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        /** Background colour. */
        public Maker setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Maker setTextSize(int sp) {
            textSizeSp = sp;
            return this;
        }

        /** Text colour. */
        public Maker setTextColor(int color) {
            textColor = color;
            return this;
        }

        private void show(CharSequence text) {
            android.app.Application app = ActivityUtils.app();
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (bgColor != null || textColor != null || textSizeSp > 0) {
                TextView view = new TextView(app);
                view.setText(text);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        app.getResources().getDisplayMetrics());
                view.setPadding(padding, padding / 2, padding, padding / 2);
                if (bgColor != null) {
                    view.setBackgroundColor(bgColor);
                }
                if (textColor != null) {
                    view.setTextColor(textColor);
                }
                if (textSizeSp > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                }
                toast.setView(view);
            }
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        }
    }
}
