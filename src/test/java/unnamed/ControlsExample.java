/*
 * Builds a screen holding one of each shared control, filled with sample data, and offers helpers
 * to inflate, lay out, draw and save it. show() inflates the layout through inflate(), binds data
 * to each control, then lays the whole window out at 1080 by 1920 pixels so it can be drawn. The
 * helpers are meant to be used in order: layOut, then draw, then save. draw needs a view that
 * already has a non-zero size.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;

/** The README's example screen of the shared controls: res/layout/controls_example.xml. */
public final class ControlsExample {
    private ControlsExample() {}

    /**
     * Starts an activity that shows the example layout, laid out on the screen. The layout is
     * inflated as a peered fragment inflates its views: in the fragment's context
     * ({@link ActivityMarker}) over a context that carries the views' component.
     */
    public static Activity show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the layout is inflated on the next line, so the controls are
        // created under it.
        activity.setTheme(R.style.Theme_Controls);
        activity.setContentView(inflate(activity, R.layout.controls_example));
        ((com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem)
                activity.findViewById(R.id.example_progress_done))
                .bindItem(new ProgressItemData(ProgressIconType.FULL_CHECK.getNumber(), "Bank account linked")
                        .withSubtitle("State Bank of India ••1234"));
        ((com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem)
                activity.findViewById(R.id.example_progress_timer))
                .bindItem(new ProgressItemData(ProgressIconType.TIMER.getNumber(), "Waiting for the bank")
                        .withTimer(new ProgressTimer(90)));
        ((android.widget.ImageView) activity.findViewById(R.id.example_circular_image))
                .setImageResource(R.drawable.controls_example_photo);
        ((android.widget.ImageView) activity.findViewById(R.id.example_rounded_image))
                .setImageResource(R.drawable.controls_example_card);
        ((android.widget.ImageView) activity.findViewById(R.id.example_avatar))
                .setImageResource(R.drawable.controls_example_card);
        ((com.google.android.apps.nbu.paisa.user.common.ui.orderstatustooltip.OrderStatusTooltipView)
                activity.findViewById(R.id.example_tooltip)).setTitle("Order delivered");
        com.google.android.apps.nbu.paisa.user.common.ui.actorsview.ActorsView actors =
                activity.findViewById(R.id.example_actors);
        // The peer name and the connection image go through setters, while both avatars are public
        // ImageView fields set directly.
        actors.setPeerName("Ravi");
        actors.selfAvatar.setImageResource(R.drawable.controls_example_card);
        actors.peerAvatar.setImageResource(R.drawable.controls_example_photo);
        actors.setConnectionImageResource(R.drawable.ic_keypad_action);
        ((com.google.android.libraries.material.featurehighlight.TextContentView)
                activity.findViewById(R.id.example_text_content))
                .setTexts("New: split bills", "Share a payment with friends", "Try it");
        ((ExpandableChipsPeer) ((PeerProvider) activity.findViewById(R.id.example_chips)).peer())
                .setConfig(java.util.List.of("Food", "Travel", "Bills", "Shopping", "Fuel"), 3);
        OrderDetailsPeer order = (OrderDetailsPeer)
                ((PeerProvider) activity.findViewById(R.id.example_order_details)).peer();
        // Each row pairs a label with an amount, added in display order.
        order.addRow("Masala dosa ×2", "₹180");
        order.addRow("Delivery", "₹25");
        ((ProgressUnitViewPeer) ((PeerProvider) activity.findViewById(R.id.example_progress_unit)).peer())
                .setProgress(0.6f, "3/5");
        com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryCircleAnimationView circles =
                activity.findViewById(R.id.example_code_circles);
        // The dot fields are set directly, and each array has one entry per dot: four sizes and
        // four alpha values falling from 255 to 64.
        circles.dotCount = 4;
        circles.dotSize = 24;
        circles.dotGap = 16;
        circles.dotSizes = new float[] {24, 18, 12, 18};
        circles.dotAlphas = new int[] {255, 192, 128, 64};
        org.elnenor.upi.security.pinactivitycomponent.StepIndicatorView steps =
                activity.findViewById(R.id.example_step_indicator);
        // With 4 steps and step 2, the indicator's text reads 2/4, which the test checks.
        steps.setTotalSteps(4);
        steps.setStep(2);
        ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.example_scrolling_list))
                .setLayoutManager(new RecyclerLayoutManager(RecyclerLayoutManager.HORIZONTAL));
        // Lays out the entire window so that every view has a size before the caller draws it.
        layOut(activity.getWindow().getDecorView(), 1080, 1920);
        return activity;
    }

    /** Inflates the layout in a peered fragment's context (with a {@link ViewPeersComponent}). */
    public static View inflate(Activity activity, int layout) {
        // The component context carries a new ViewPeersComponent, and the ActivityMarker wrapped
        // around it acts as the fragment's context. Inflating through this pair is how the peered
        // views get their peers.
        ActivityMarker fragmentContext =
                new ActivityMarker(new ComponentContext(activity, new ViewPeersComponent()));
        // With a null parent, the root element's layout parameters from the XML are not applied;
        // the caller decides how the result is attached.
        return android.view.LayoutInflater.from(fragmentContext).inflate(layout, null);
    }

    /** Measures and lays the view out at exactly this size. */
    public static void layOut(View view, int width, int height) {
        // EXACTLY specs force the given pixel sizes whatever the views ask for, and layout then
        // places the view at the origin with that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap draw(View view) {
        // Needs a view that has been laid out: with a width or height of zero, createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the bitmap as a PNG file. */
    public static void save(Bitmap bitmap, File file) throws IOException {
        // The file's path must name a parent directory; any missing directories are created.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
