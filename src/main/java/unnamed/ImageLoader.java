/*
 * Builds a monogram avatar. load picks the name, or the placeholder when the name is blank, takes
 * its first non-space character in upper case, and wraps it in a Monogram inside a Request; into
 * then sets that drawable on an ImageView. Nothing is fetched or cached, and a blank source gives
 * an empty letter, so only the circle is drawn.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Loads a person's avatar into an image view. No picture is fetched here: the avatar is the
 * person's monogram, the first letter of the name (or of the placeholder when the name is empty)
 * on a round tile.
 */
public class ImageLoader {
    /**
     * Opaque ARGB colour filled behind the letter.
     */
    private static final int TILE_COLOR = 0xFF1A73E8;

    /** A load of the avatar of {@code name}, with {@code placeholder} standing in for no name. */
    public Request load(String name, Resources resources, String placeholder) {
        // Whitespace-only names count as empty, so "  " falls back to the placeholder.
        String source = TextUtils.isEmpty(name) || TextUtils.getTrimmedLength(name) == 0
                ? placeholder : name;
        // trim runs before substring, so "  ann" gives "A".
        String letter = TextUtils.isEmpty(source) || TextUtils.getTrimmedLength(source) == 0
                ? "" : source.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        return new Request(new Monogram(letter));
    }

    /** A pending load; {@link #into} shows the avatar. */
    public static final class Request {
        private final Drawable avatar;

        Request(Drawable avatar) {
            this.avatar = avatar;
        }

        public void into(ImageView view) {
            view.setImageDrawable(avatar);
        }
    }

    /** A letter on a filled circle. */
    public static final class Monogram extends Drawable {
        public final String letter;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Monogram(String letter) {
            this.letter = letter;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The radius is half the shorter side, so a 100x60 bounds gets a circle of radius 30
            // centred in it, and the text size equals that radius.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            paint.setColor(TILE_COLOR);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(radius);
            // Subtracting half of descent plus ascent centres the glyphs vertically. Ascent is
            // negative, so with ascent -22 and descent 6 the baseline lands 8 below the centre.
            canvas.drawText(letter, bounds.exactCenterX(),
                    bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the area outside the circle is left clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
