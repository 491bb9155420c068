/*
 * Keeps recipients as RecipientSpan chips inside the editable text and controls how many of them
 * show. createRecipientText builds a chip, getRecipientSpans reads the chips back in text order,
 * and collapse and expand set each span's hidden flag and hiddenCount. onFocusChanged chooses
 * between collapse and expand, and onDraw paints the "+N" count after the last visible chip.
 * hiddenCount is the state that collapse, expand and onDraw share. Every change is followed by
 * requestLayout and invalidate, because hidden spans change their measured width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A text field of recipients, each a chip ({@link RecipientSpan}) followed by ", ". Out of focus
 * the field can collapse to its first two chips and a "+N" count of the others; focus shows them
 * all again. Peered subclasses take their entry point from the component of their context.
 */
public abstract class RecipientAutoCompleteViewBase extends MultiAutoCompleteTextView {
    /** Chips a collapsed field still shows. */
    public static final int COLLAPSED_CHIPS = 2;

    /** The chip the user tapped, if any. */
    protected RecipientSpan selectedSpan;
    /** How many chips a collapse hid; 0 when the field shows them all. */
    public int hiddenCount;

    protected RecipientAutoCompleteViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The comma tokenizer makes each comma end a token, which matches the ", " that
        // createRecipientText appends.
        setTokenizer(new CommaTokenizer());
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object component() {
        return ComponentContext.componentFor(this);
    }

    /** The text of a chip of {@code recipient}: its address, then ", ". */
    protected CharSequence createRecipientText(Recipient recipient) {
        // A null recipient or an empty address yields null, so callers must check the result
        // before inserting it.
        if (recipient == null || recipient.address.isEmpty()) {
            return null;
        }
        SpannableString text = new SpannableString(recipient.address + ", ");
        // The span covers the address and the comma but not the trailing space: for "abc" the text
        // is "abc, " (5 chars) and the span runs from 0 to 4.
        text.setSpan(new RecipientSpan(recipient), 0, recipient.address.length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** The chips in the order they stand in the text. */
    protected RecipientSpan[] getRecipientSpans() {
        Editable text = getText();
        RecipientSpan[] spans = text.getSpans(0, text.length(), RecipientSpan.class);
        // Sorting by span start keeps index 0 as the first chip in the text; collapse and onDraw
        // count chips by that order.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    /** Unselects the selected chip. */
    protected void clearSelectedSpan() {
        if (selectedSpan != null) {
            selectedSpan.selected = false;
            selectedSpan = null;
            // Redraws so that the chip loses its selected color.
            invalidate();
        }
    }

    /** Shows only the first chips and a "+N" hint of how many others there are. */
    protected void collapse() {
        RecipientSpan[] spans = getRecipientSpans();
        // Never negative: with 5 chips hiddenCount is 3 and chips 2 to 4 are hidden; with 1 chip
        // it is 0 and nothing is hidden.
        hiddenCount = Math.max(0, spans.length - COLLAPSED_CHIPS);
        for (int i = 0; i < spans.length; i++) {
            spans[i].hidden = i >= COLLAPSED_CHIPS;
        }
        setHint(hiddenCount > 0 ? "+" + hiddenCount : null);
        // Hidden spans report a width of 0, so the layout must be redone for the text to close up.
        requestLayout();
        invalidate();
    }

    /** Shows every chip again. */
    protected void expand() {
        for (RecipientSpan span : getRecipientSpans()) {
            span.hidden = false;
        }
        hiddenCount = 0;
        setHint(null);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        RecipientSpan[] spans = getRecipientSpans();
        // Nothing is drawn when nothing is hidden, before the first layout, or with fewer than two
        // chips.
        if (hiddenCount <= 0 || layout == null || spans.length < COLLAPSED_CHIPS) {
            return;
        }
        Editable text = getText();
        // One past the end of the second chip's span, which is the position after the space that
        // follows its comma; the clamp keeps the offset within the text.
        int offset = Math.min(text.getSpanEnd(spans[COLLAPSED_CHIPS - 1]) + 1, text.length());
        int line = layout.getLineForOffset(offset);
        // Layout coordinates are relative to the text area, so padding is added to place the count
        // in view coordinates.
        float x = getCompoundPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = getExtendedPaddingTop() + layout.getLineBaseline(line);
        canvas.drawText("+" + hiddenCount, x, y, getPaint());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            expand();
        } else if (getRecipientSpans().length > COLLAPSED_CHIPS) {
            collapse();
        }
    }
}
