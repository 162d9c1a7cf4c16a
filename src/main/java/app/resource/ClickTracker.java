package app.resource;

/**
 * Counts taps on the withdraw screens. Taps count only while a screen has marked itself in front
 * (onResume/onPause); nothing here throws.
 */
public class ClickTracker {
    private static final ClickTracker INSTANCE = new ClickTracker();

    public boolean tracking;
    public int clickCount;
    public int closeCount;
    public int cancelCount;

    public static ClickTracker getInstance() {
        return INSTANCE;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setVisible(boolean visible) {
        setTracking(visible);
    }

    public void trackClick() {
        if (tracking) {
            clickCount++;
        }
    }

    public void recordClick() {
        trackClick();
    }

    public void trackClose() {
        if (tracking) {
            closeCount++;
        }
    }

    public void recordExit() {
        trackClose();
    }

    public void trackCancel() {
        if (tracking) {
            cancelCount++;
        }
    }
}
