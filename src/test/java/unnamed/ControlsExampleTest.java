/*
 * Renders the example screen with native graphics at a fixed xxhdpi screen size and writes it to a
 * PNG. It lets animations run out, lays the window out again, and checks a few controls. It then
 * measures the scrolling column at its full height and draws it onto a light opaque background.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The README's example: the shared controls inflated on one screen, saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ControlsExampleTest {
    @Test
    public void exampleScreenShowsTheControls() throws Exception {
        Activity activity = ControlsExample.show();
        View decor = activity.getWindow().getDecorView();
        // The milestone bar animates its fill when attached: let the 750 ms run finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                .idleFor(java.time.Duration.ofSeconds(1));
        // Laid out again after idling, so changes made by the finished animation are measured.
        ControlsExample.layOut(decor, 1080, 1920);
        assertNotNull(decor.findViewById(R.id.example_stepper));
        // 2/4 comes from setTotalSteps(4) and setStep(2) in show().
        org.junit.Assert.assertEquals("2/4", ((org.elnenor.upi.security.pinactivitycomponent.StepIndicatorView)
                decor.findViewById(R.id.example_step_indicator)).stepText.getText().toString());
        // The peered views got their peers from the fragment's component.
        for (int id : new int[] {R.id.example_simple_progress, R.id.example_partnership,
                R.id.example_watermark, R.id.example_profile_toolbar, R.id.example_avatar_toolbar}) {
            assertNotNull(((PeerProvider) decor.findViewById(id)).peer());
        }
        // The whole scrolling column, not only the part on screen (measured with room to spare
        // rather than unbounded, so the views that cap their height show their cap).
        View column = ((android.view.ViewGroup) activity.findViewById(R.id.example_column)).getChildAt(0);
        column.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laid out at its measured height, so the bitmap below is sized to the whole column.
        column.layout(0, 0, 1080, column.getMeasuredHeight());
        Bitmap screen = Bitmap.createBitmap(1080, column.getHeight(), Bitmap.Config.ARGB_8888);
        // Filled first with an opaque light colour, so areas the column does not paint are not
        // transparent in the PNG.
        screen.eraseColor(0xFFF8F9FA);
        column.draw(new android.graphics.Canvas(screen));
        // Resolved against the directory the test runs in.
        File png = new File("target/controls-example.png");
        ControlsExample.save(screen, png);
        assertTrue(png.length() > 0);
    }
}
