/*
 * Collects unrelated static helpers. recordInteractionDurations fills a caller-owned map of
 * InteractionCounters keyed by InteractionType from interaction timestamps, and copyToImmutableMap
 * later turns that map into InteractionSummary values. beginTrace and endTrace open and close
 * nested platform trace sections along a TraceNode parent chain and must be called in matching
 * pairs. applyTextStyle, applyMargins, isRichLayout and applyStartEndPadding read
 * StyleConfigHelper values to restyle views, with findTemplateLayout locating the enclosing
 * template layout. The rest map numeric codes to names or error classes, open the privacy policy
 * page, and resolve a component from the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.connections.schema.InteractionsDocument;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SetupHelper {
	public static String tag;
	
	/**
	 * Launches the policy page in a custom tab with a fixed toolbar colour; when no activity can
	 * handle it, the ActivityNotFoundException is replaced by BrowserUnavailableException, so
	 * callers see only that type.
	 */
	public static final void openPrivacyPolicy(Context context) {
		try {
			int color = Color.parseColor("#eeeeee");
			Uri uri = Uri.parse("https://www.google.com/policies/privacy/");
			CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
			builder.colorSchemeBuilder.setToolbarColor(color);
			builder.build().launchUrl(context, uri);
		} catch (ActivityNotFoundException e) {
			throw new BrowserUnavailableException();
		}
	}
	
	/**
	 * Expects the map filled by recordInteractionDurations. Each entry becomes an
	 * InteractionSummary of the smallest recorded age, which stays null if every timestamp was
	 * filtered out, plus day and hour count maps passed through FrozenMap.copyOf. The EnumMap
	 * orders keys by enum declaration before KeyValueMap.copyOf wraps it, and an empty input gives
	 * an empty result.
	 */
	public static KeyValueMap copyToImmutableMap(Map map) {
		Map output = new EnumMap(InteractionType.class);
		for (Map.Entry entry : ((Set<Map.Entry>)map.entrySet())) {
			InteractionType key = (InteractionType)entry.getKey();
			InteractionCounters counterMaps = (InteractionCounters)entry.getValue();
			TimeSpan sum = (TimeSpan)counterMaps.mostRecent;
			FrozenMap countByDays = FrozenMap.copyOf((Map)counterMaps.countByDays);
			FrozenMap countByHours = FrozenMap.copyOf((Map)counterMaps.countByHours);
			output.put(key, new InteractionSummary(sum, countByDays, countByHours));
		}
		return KeyValueMap.copyOf(output);
	}
	
	/**
	 * Classifies the interaction by parsing its type string, then folds each of its timestamps
	 * into the counters for that type inside durations, which the caller may reuse across many
	 * interactions.
	 */
	public static void recordInteractionDurations(InteractionsDocument interaction, TimePoint now, Map durations) {
		String typeStr = interaction.f;
		InteractionType type;
		try {
			// Codes 0 to 5 pick a type; e.g. "3" gives CONTACTS_VIDEO_CALL, while "7" reaches the
			// default and "abc" or null throw NumberFormatException, and both end as
			// INTERACTION_TYPE_UNSPECIFIED.
			switch (Integer.parseInt(typeStr)) {
				case 0:
					type = InteractionType.INTERACTION_TYPE_UNSPECIFIED;
					break;
				case 1:
					type = InteractionType.CONTACTS_CALL;
					break;
				case 2:
					type = InteractionType.CONTACTS_TEXT;
					break;
				case 3:
					type = InteractionType.CONTACTS_VIDEO_CALL;
					break;
				case 4:
					type = InteractionType.CONTACTS_EMAIL;
					break;
				case 5:
					type = InteractionType.CONTACTS_DIRECTION;
					break;
				default:
					type = null;
					break;
			}
		} catch (NumberFormatException e) {
			type = InteractionType.INTERACTION_TYPE_UNSPECIFIED;
		}
		
		if (type == null) {
			type = InteractionType.INTERACTION_TYPE_UNSPECIFIED;
		}
			
		// The counter for a type is created on first use and stored back into durations, so later
		// timestamps and later calls add to the same one.
		InteractionCounters counterMaps = (InteractionCounters)durations.get(type);
		if (counterMaps == null) {
			counterMaps = new InteractionCounters(now);
			durations.put(type, counterMaps);
		}
		for (Long timestampMillis : (List<Long>)interaction.m) {
			TimePoint updatedTs = new TimePoint(timestampMillis);
			// Ages use the counter's own now field rather than the now argument, so a counter
			// reused from an earlier call keeps whatever reference time it already holds.
			TimeSpan spend = new TimeSpan(((TimePoint)counterMaps.now).millis - updatedTs.millis);
			
			// Whole days, truncated: an age of 50 hours gives 2.
			long spendDay = TimeUnit.MILLISECONDS.toDays(spend.millis);
			long daysThreadhold = ContactsTimingFlags.INSTANCE.a().getContactsTimeout();
			
			// A positive timeout drops timestamps older than that many whole days; e.g. with 30,
			// an age of 30 days is kept and 31 is skipped. Zero or a negative value keeps
			// everything.
			if (daysThreadhold > 0L && spendDay > daysThreadhold) {
				continue;
			}
			
			// mostRecent keeps the smallest age seen, that is the newest timestamp; the null check
			// covers the first kept timestamp.
			if (counterMaps.mostRecent == null || spend.compareWith((TimeSpan)counterMaps.mostRecent) < 0) {
				counterMaps.mostRecent = spend;
			}
			
			InteractionCounters.addCount((HashMap)counterMaps.countByDays, spendDay, 1);
			
			// Only ages under one day also get an hour bucket; e.g. 90 minutes counts once under
			// day 0 and once under hour 1.
			if (spendDay == 0L) {
				InteractionCounters.addCount((HashMap)counterMaps.countByHours, TimeUnit.MILLISECONDS.toHours(spend.millis), 1);
			}
		}
	}

	
	/**
	 * Codes 1 to 9 have fixed names; any other value, including 0, 10 or a negative, returns
	 * CUSTOM.
	 */
	public static String getTargetTypeName(int type) {
		switch (type) {
			case 1:
			    return "UNSPECIFIED";
			case 2:
			    return "EMAIL";
			case 3:
			    return "PHONE";
			case 4:
			    return "USER";
			case 5:
			    return "CONTACT";
			case 6:
			    return "PHONE_BASED_NOTIFICATION_TARGET";
			case 7:
			    return "PROFILE_BASED_NOTIFICATION_TARGET";
			case 8:
			    return "EMAIL_BASED_NOTIFICATION_TARGET";
			case 9:
			    return "GROUP";
			default:
			    return "CUSTOM";
		}
	}
	
	/**
	 * Returns a new array on every call, so a caller may change it without affecting others.
	 */
	public static int[] getAllValues() {
		return new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	}
	
	/**
	 * Codes 1 to 7 have fixed names; every other value returns PROCEED.
	 */
	public static String getActionName(int action) {
		switch (action) {
			case 1:
			    return "UNKNOWN";
			case 2:
			    return "SHOW";
			case 3:
			    return "CLICK";
			case 4:
			    return "DESELECT";
			case 5:
			    return "SUBMIT";
			case 6:
			    return "DISMISS";
			case 7:
			    return "SAVE_DRAFT";
			default:
			    return "PROCEED";
		}
	}
	
	/**
	 * Maps a throwable to a numeric class by checking types in a fixed order, so an earlier check
	 * wins when a type matches several. Timeouts give 5, interruptions and cancellations 4,
	 * ProtoParseException 10 and SecurityException 3. Storage and SQLite errors are split by
	 * status or error kind, with unlisted values giving 9. Any other throwable is classified by
	 * its cause, and one with no cause gives 2; e.g. a RuntimeException wrapping a
	 * TimeoutException gives 5.
	 */
	public static int classifyError(Throwable t) {
        if (t instanceof TimeoutException) {
			return 5;
		}
		
		if (!(t instanceof InterruptedException) && !(t instanceof CancellationException)) {
			if (t instanceof ProtoParseException) {
				return 10;
			}
			
			if (t instanceof SecurityException) {
				return 3;
			}
			
			if (t instanceof StorageException) {
				int status = ((StorageException)t).status;
				// status values start at 1
				if (status == 0) {
					// A zero status raises NullPointerException here instead of returning a class.
					throw null;
				}
				switch (status) {
					case 1:
						return 5;
					case 2:
					case 3:
						return 4;
					case 6:
						return 3;
				}
				
			} else if (t instanceof SQLiteException) {
				// The code comes from ResultUtils.getErrorKind; unlisted kinds fall through to 9.
				// Storage and SQLite errors are never unwrapped to their cause.
				switch (ResultUtils.getErrorKind((SQLiteException)t)) {
					case 4:
					case 24:
						return 3;
					case 5:
					case 10:
						return 4;
					case 13:
						return 6;
					case 27:
						return 10;
				}
			} else if(t.getCause() != null) {
				// Unwraps one level per call until a recognised type or a throwable with no cause
				// is reached.
				return classifyError(t.getCause());
			} else {	
				return 2;
			}
			
			return 9;
		}
		
		return 4;
    }
	
	/**
	 * Trace.beginSection rejects names longer than 127 characters, so longer names are cut to
	 * their first 127.
	 */
	public static void beginTraceSection(TraceNode p) {
		String name = p.getName();
		WeakHashMap weakHashMap = TraceRegistry.entries;
		Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
	}
	
	/**
	 * Opens sections from the outermost ancestor down to p by recursing before opening p's own
	 * section. A node owned by another thread stops the walk with a <propagated> section and that
	 * node alone; e.g. C on this thread with parent B on another thread opens <propagated>, B, C.
	 */
	public static void beginTrace(TraceNode p) {
		if (isOnOtherThread(p)) {
			Trace.beginSection("<propagated>");
			beginTraceSection(p);
			return;
		}
		
		if (p.getParent() != null) {
			beginTrace(p.getParent());
		}
		
		beginTraceSection(p);
	}
	
	/**
	 * Mirrors beginTrace in reverse, closing p before its ancestors, and closes two sections for a
	 * node on another thread to match <propagated> plus its own. It must run on the same thread as
	 * the matching beginTrace so both make the same isOnOtherThread choices.
	 */
	public static void endTrace(TraceNode p) {
		if (isOnOtherThread(p)) {
			Trace.endSection();
			Trace.endSection();
			return;
		}
		
		Trace.endSection();
		
		if (p.getParent() != null) {
			endTrace(p.getParent());
		}
	}
	
	/**
	 * Compares by identity, so a node counts as on another thread unless getThread returns exactly
	 * the current thread object.
	 */
	public static boolean isOnOtherThread(TraceNode p) {
		return p.getThread() != Thread.currentThread();
	}
	
	public static TraceSpan createFromName(String p) {
		return ResultUtils.createSpan(p, SpanOptions.DEFAULT, false);
	}
	
	/**
	 * Always resolves through the application context of the one given, which must implement
	 * ComponentProvider. A cast mismatch becomes IllegalStateException with the ClassCastException
	 * as cause; a null component passes the cast and is returned as null.
	 */
	public static Object getEntryPoint(Context applicationContext, Class appContextClass) {
		Context appContext = applicationContext.getApplicationContext();
		if (!(appContext instanceof ComponentProvider)) {
			throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: ".concat(String.valueOf(String.valueOf(appContext.getClass()))));
		}
		
		Object obj = ((ComponentProvider)appContext).getComponent();
		try {
			return appContextClass.cast(obj);
		} catch (ClassCastException e) {
			throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
		}
	}
	
	/**
	 * Applies each attribute only when its key is set and StyleConfigHelper reports it available,
	 * so missing keys leave the view's current values. Colours, size and typeface come first, then
	 * margins, then gravity, which is always set from style.gravity.
	 */
	public static void applyTextStyle(TextView view, TextStyle style) {
		StyleConfig colorKey = style.textColor;
		Context context = view.getContext();
		if (colorKey != null && StyleConfigHelper.get(context).isConfigAvailable(style.textColor)) {
			int color = StyleConfigHelper.get(context).getColor(context, style.textColor);
			// A resolved colour of 0 is treated as unset and never applied, so fully transparent
			// black cannot be configured.
			if (color != 0) {
				view.setTextColor(color);
			}
		}
		if (style.linkTextColor != null && StyleConfigHelper.get(context).isConfigAvailable(style.linkTextColor)) {
			Context context1 = view.getContext();
			boolean keepLinkColor = false;
			try {
				int i = CustomizationLayout.layoutFlags;
				Activity e = StyleConfigHelper.getActivity(context1);
				TemplateLayout rl = findTemplateLayout(e);
				// A GlifLayout answers for itself; otherwise StyleConfigHelper decides from the
				// activity.
				keepLinkColor = rl instanceof GlifLayout ? ((GlifLayout)rl).d() : StyleConfigHelper.keepsDefaultLinkColor(e);
			} catch (IllegalArgumentException | ClassCastException ex) {
				
			}
			if (!keepLinkColor) {
				int color = StyleConfigHelper.get(context).getColor(context, style.linkTextColor);
				if (color != 0) {
					view.setLinkTextColor(color);
				}
			}
		}
		if (style.textSize != null && StyleConfigHelper.get(context).isConfigAvailable(style.textSize)) {
			float size = StyleConfigHelper.get(context).getDimension(context, style.textSize, 0.0f);
			if (size > 0.0f) {
				// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as raw pixels;
				// non-positive sizes are ignored.
				view.setTextSize(0, size);
			}
		}
		StyleConfig fontKey = style.fontFamily;
		Typeface typeface = null;
		if (fontKey != null && StyleConfigHelper.get(context).isConfigAvailable(style.fontFamily)) {
			String font = StyleConfigHelper.get(context).getString(context, style.fontFamily);
			typeface = Typeface.create(font, 0);
		}
		if (StyleConfigHelper.isFontWeightSupported(context) && style.fontWeight != null && StyleConfigHelper.get(context).isConfigAvailable(style.fontWeight)) {
			// 400 is passed as getInteger's default. Without a configured family the weight is
			// applied to the view's current typeface; with one it refines the family typeface.
			int weight = StyleConfigHelper.get(context).getInteger(context, style.fontWeight, 400);
			if (typeface == null) {
				typeface = view.getTypeface();
			}
			typeface = Typeface.create(typeface, weight, false);
		}
		// The typeface changes only if a family or a weight was applied.
		if (typeface != null) {
			view.setTypeface(typeface);
		}
		// Only RichTextView instances get the rich-text family, and only when Typeface.create
		// returns non-null.
		if (view instanceof RichTextView && style.richTextFontFamily != null && StyleConfigHelper.get(context).isConfigAvailable(style.richTextFontFamily)) {
			Typeface font = Typeface.create(StyleConfigHelper.get(context).getString(context, style.richTextFontFamily), 0);
			if (font != null) {
				RichTextView rtv = (RichTextView)view;
				RichTextView.a = font;
			}
		}
		applyMargins(view, style);
		view.setGravity(style.gravity);
	}
	
	/**
	 * Only LinearLayout.LayoutParams are changed; other params, or a style with neither margin
	 * key, leave the view as is. Each configured margin replaces the current one truncated to int,
	 * e.g. 12.7 becomes 12, while left and right margins are kept.
	 */
	public static void applyMargins(TextView view, TextStyle style) {
		if (style.marginTop == null && style.marginBottom == null) {
			return;
		}
		Context context = view.getContext();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams)lp;
			int topMargin = mp.topMargin;
			if (style.marginTop != null && StyleConfigHelper.get(context).isConfigAvailable(style.marginTop)) {
				float value = StyleConfigHelper.get(context).getDimension(context, style.marginTop);
				topMargin = (int)value;
			}
			int bottomMargin = mp.bottomMargin;
			if (style.marginBottom != null && StyleConfigHelper.get(context).isConfigAvailable(style.marginBottom)) {
				float value = StyleConfigHelper.get(context).getDimension(context, style.marginBottom);
				bottomMargin = (int)value;
			}
			mp.setMargins(mp.leftMargin, topMargin, mp.rightMargin, bottomMargin);
			// Setting the params back makes the view request a layout with the new margins.
			view.setLayoutParams(lp);
		}
		return;
	}
	
	/**
	 * Matches the configured string by the standard string-switch pattern, where the hash picks a
	 * candidate and equals confirms it. "Center" gives 17, Gravity.CENTER, "start" gives 8388611,
	 * Gravity.START, and any other or missing value gives 0.
	 */
	public static int getLayoutGravity(Context context) {
		String gravity = StyleConfigHelper.get(context).getString(context, StyleConfig.CONFIG_LAYOUT_GRAVITY);
		if (gravity == null) {
			return 0;
		}
		// Locale.ROOT keeps lower-casing independent of the device locale.
		String lowerCase = gravity.toLowerCase(Locale.ROOT);
		byte b = -1;
		switch (lowerCase.hashCode()) {
			case -1364013995: {
				if (lowerCase.equals("center")) {
					b = 0;
				}
				break;
			}
			case 109757538: {
				if (lowerCase.equals("start")) {
					b = 1;
				}
				break;
			}
		}
		switch (b) {
			case 0: {
				return 17;
			}
			case 1: {
				return 8388611;
			}
			default: {
				return 0;
			}
		}
	}
	
	/**
	 * Returns the parent of a fixed view id cast to TemplateLayout; a null activity or missing
	 * view gives null, and a parent of another type throws ClassCastException, which the callers
	 * here catch.
	 */
	public static TemplateLayout findTemplateLayout(Activity activity) {
		if (activity != null) {
			View rootView = activity.findViewById(2131362357);
			if (rootView != null) {
				return (TemplateLayout)rootView.getParent();
			}
		}
		return null;
	}

	/**
	 * Decides in order: a CustomizationLayout view answers for itself; below API 29 or with
	 * styling disabled the answer is false; an enclosing CustomizationLayout template answers
	 * next. Otherwise the result is true when the activity intent requests styling or the theme
	 * attribute is true.
	 */
	public static boolean isRichLayout(View view) {
		if (view instanceof CustomizationLayout) {
			return ((CustomizationLayout)view).shouldApplyStyling();
		}
		Context context = view.getContext();
		if (Build.VERSION.SDK_INT < 29) {
			return false;
		}
		if (!StyleConfigHelper.get(context).isStylingEnabled()) {
			return false;
		}
		boolean richLayout;
		Activity e = null;
		try {
			int i = CustomizationLayout.layoutFlags;
			e = StyleConfigHelper.getActivity(context);
			if (e != null) {
				TemplateLayout rl = findTemplateLayout(e);
				if (rl instanceof CustomizationLayout) {
					return ((CustomizationLayout)rl).shouldApplyStyling();
				}
			}
		} catch (IllegalArgumentException | ClassCastException ex) {
		}
		if (e != null) {
			richLayout = SetupIntents.isStyleRequested(e.getIntent());
		} else {
			richLayout = false;
		}
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[] { 2130969940 });
		// The attribute defaults to true, so a theme without it counts as rich even when no
		// styling is requested.
		boolean b = obtainStyledAttributes.getBoolean(0, true);
		obtainStyledAttributes.recycle();
		if (!richLayout && !b) {
			return false;
		}
		return true;
	}
	
	/**
	 * Acts only on a rich layout with at least one of the start and end margin keys configured. A
	 * configured side gets padding equal to the configured dimension minus that side's theme
	 * attribute, e.g. 24px minus 8px gives 16px; an unconfigured side keeps its padding.
	 */
	public static void applyStartEndPadding(View view) {
		if (view == null) {
			return;
		}
		Context context = view.getContext();
		boolean hasStart = StyleConfigHelper.get(context).isConfigAvailable(StyleConfig.CONFIG_LAYOUT_MARGIN_START);
		boolean hasEnd = StyleConfigHelper.get(context).isConfigAvailable(StyleConfig.CONFIG_LAYOUT_MARGIN_END);
		if (isRichLayout(view)) {
			if (!hasStart && !hasEnd) {
				return;
			}
			TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[] { 2130970033, 2130970032 });
			int start = obtainStyledAttributes.getDimensionPixelSize(0, 0);
			int end = obtainStyledAttributes.getDimensionPixelSize(1, 0);
			obtainStyledAttributes.recycle();
			int paddingStart;
			if (hasStart) {
				paddingStart = (int)StyleConfigHelper.get(context).getDimension(context, StyleConfig.CONFIG_LAYOUT_MARGIN_START) - start;
			} else {
				paddingStart = view.getPaddingStart();
			}
			int paddingEnd;
			if (hasEnd) {
				paddingEnd = (int)StyleConfigHelper.get(context).getDimension(context, StyleConfig.CONFIG_LAYOUT_MARGIN_END) - end;
				// For this one view id the end value is taken from the start key, mirroring the
				// start side.
				if (view.getId() == 2131362382) {
					paddingEnd = (int)StyleConfigHelper.get(context).getDimension(context, StyleConfig.CONFIG_LAYOUT_MARGIN_START) - end;
				}
			} else {
				paddingEnd = view.getPaddingEnd();
				if (view.getId() == 2131362382) {
					// Without an end key this view copies its start padding to the end.
					paddingEnd = view.getPaddingStart();
				}
			}
			// Nothing is written when both values already match the current padding.
			if (paddingStart != view.getPaddingStart() || paddingEnd != view.getPaddingEnd()) {
				// For this view id the values go to margin params instead of padding, and the
				// method returns before touching padding.
				if (view.getId() == 2131362382) {
					ViewGroup.LayoutParams lp = view.getLayoutParams();
					ViewGroup.MarginLayoutParams mp;
					if (lp instanceof ViewGroup.MarginLayoutParams) {
						mp = (ViewGroup.MarginLayoutParams)lp;
					} else {
						mp = new ViewGroup.MarginLayoutParams(lp);
					}
					mp.setMargins(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
					return;
				}
				view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
			}
		}
	}
	
	/**
	 * The range is read before removeSpan, since a removed span no longer reports it. Each
	 * replacement covers the same range with flags 0; with none given the span is only removed.
	 */
	public static void replaceSpans(Spannable spannable, Object span, Object... object) {
		int start = spannable.getSpanStart(span);
		int end = spannable.getSpanEnd(span);
		spannable.removeSpan(span);
		for (int i = 0; i < object.length; ++i) {
			spannable.setSpan(object[i], start, end, 0);
		}
	}
}
