/*
 * Shows progress through a numbered sequence as both text like "2/4" and a ProgressBar, inflating
 * its own child layout into itself.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

public class StepIndicatorView extends LinearLayoutCompat {

    public ProgressBar progressBar;
    public AppCompatTextView stepText;
    /**
     * Starts at 0, so the indicator reads "1/0" right after construction until setTotalSteps is
     * called.
     */
    public int totalSteps;

    public StepIndicatorView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_step_indicator, this, true);
        stepText = findViewById(R.id.step_text);
        progressBar = findViewById(R.id.progressBar);

        setStep(1);
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setStep(int stepNumber) {
        String text = stepNumber + "/" + totalSteps;
        stepText.setText(text);
        progressBar.setProgress(stepNumber);
    }

    /**
     * Only changes the bar's maximum; the text keeps the old total until setStep runs again, e.g.
     * setTotalSteps(4) then setStep(2) shows "2/4".
     */
    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
        progressBar.setMax(totalSteps);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
