/*
 * A CountDownTimer that ticks every second and writes the remaining time into the item's timer
 * text. The constructor writes the full duration so the text is correct before start. At finish it
 * writes 0:00 and hides the timer.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;

import java.util.Locale;

/** Counts a timed progress item down each second, showing the time left as m:ss. */
public final class ProgressCountDownTimer extends CountDownTimer {
    private final DetailedProgressItem item;
    private final ProgressTimer timer;

    public ProgressCountDownTimer(DetailedProgressItem item, long millisInFuture, ProgressTimer timer) {
        super(millisInFuture, 1000L);
        this.item = item;
        this.timer = timer;
        item.timerText.setText(format(millisInFuture));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        item.timerText.setText(format(millisUntilFinished));
    }

    /** At zero the timer text is hidden. */
    @Override
    public void onFinish() {
        // The last tick can run with time still left, so zero is written explicitly before the
        // timer is hidden.
        item.timerText.setText(format(0));
        item.setTimerVisibility(android.view.View.GONE);
    }

    /** Rounds up to whole seconds: 61 500 ms shows 1:02. */
    static String format(long millis) {
        // Minutes are never folded into hours: 3 600 000 ms shows 60:00 and 999 ms shows 0:01.
        // Locale.ROOT keeps the digits ASCII.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    public ProgressTimer getTimer() {
        return timer;
    }
}
