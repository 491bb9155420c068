/*
 * Holds a message of numeric, double, submessage and string fields with a shared registered
 * default instance. toBuilder copies it into a builder, toMap exports the fields selected by
 * formatMask bits, and dynamicMethod answers the message runtime by op code with a layout, a fresh
 * instance, a builder, the default or a parser.
 */
package unnamed;

public final class QrScannerOptions extends ProtoMessage implements ProtoMessageOrBuilder {
	public static final QrScannerOptions DEFAULT_INSTANCE = new QrScannerOptions();
	public int formatMask;
	public int resolutionPreset;
	public IntDoublePair multiScaleSettings;
	public int outputMode;
	public IntQuadDouble decoderSettings;
	public double zoomLevel;
	public int frameWidth;
	public int frameHeight;
	public int rotation;
	public int cropSize;
	public double scaleFactor;
	public String modelPath = "";

	static {
		// Registering the default instance in the static block ties it to the class before any
		// parse or builder call can ask for it.
		registerDefaultInstance(QrScannerOptions.class, DEFAULT_INSTANCE);
	}

	/**
	 * Private, so instances come only from DEFAULT_INSTANCE, dynamicMethod and builders.
	 */
	private QrScannerOptions() {
	}

	/** A builder that starts from a copy of this message. */
	@SuppressWarnings("unchecked")
	public EventMessageBuilder toBuilder() {
		EventMessageBuilder builder = new EventMessageBuilder(DEFAULT_INSTANCE);
		builder.mergeFrom(this);
		return builder;
	}

	/**
	 * The scan result as the Dart side reads it: only the fields whose presence bit is set in
	 * formatMask. Bit 1 format, 2 rawValue, 4 boundingBox (fractions of the image), 8
	 * detectedFormat, 16 timing (lastEmptyFrameMillis, millisSinceEmptyFrame), 32 zoom, 64
	 * frameNumber, 128 resultCount, 256 imageWidth, 512 imageHeight, 1024 lightLevel.
	 */
	public java.util.Map<String, Object> toMap() {
		java.util.Map<String, Object> map = new java.util.HashMap<>();
		if ((formatMask & 1) != 0) map.put("format", outputMode);
		if ((formatMask & 2) != 0) map.put("rawValue", modelPath);
		// A set bit with a null submessage omits the key entirely; e.g. formatMask 5 with
		// decoderSettings null yields only {"format": outputMode}.
		if ((formatMask & 4) != 0 && decoderSettings != null) {
			java.util.Map<String, Object> box = new java.util.HashMap<>();
			box.put("left", decoderSettings.minLatitude);
			box.put("top", decoderSettings.minLongitude);
			box.put("right", decoderSettings.maxLatitude);
			box.put("bottom", decoderSettings.maxLongitude);
			map.put("boundingBox", box);
		}
		if ((formatMask & 8) != 0) map.put("detectedFormat", resolutionPreset);
		if ((formatMask & 16) != 0 && multiScaleSettings != null) {
			map.put("lastEmptyFrameMillis", multiScaleSettings.latitude);
			map.put("millisSinceEmptyFrame", multiScaleSettings.longitude);
		}
		if ((formatMask & 32) != 0) map.put("zoom", zoomLevel);
		if ((formatMask & 64) != 0) map.put("frameNumber", cropSize);
		if ((formatMask & 128) != 0) map.put("resultCount", frameWidth);
		if ((formatMask & 256) != 0) map.put("imageWidth", frameHeight);
		if ((formatMask & 512) != 0) map.put("imageHeight", rotation);
		if ((formatMask & 1024) != 0) map.put("lightLevel", scaleFactor);
		return map;
	}

	@Override
	protected final Object dynamicMethod(int opCode, Object arg) {
		Object result;
		// Shifted by one: op 3 gives the layout, 4 a new instance, 5 a builder, 6 the default
		// instance, 7 the parser, and any other op returns null.
		switch(opCode - 1) {
		case 2: {
			EnumChecker verifier = EnumVerifiers.verifier;
			// The same enum verifier fills two slots of the object table passed with the default
			// instance.
			result = new MessageLayout(DEFAULT_INSTANCE, "", new Object[] {"", "", verifier, "", "", "", verifier, "", "", "", "", "", "", ""});
			break;
		}
		case 3:
			result = new QrScannerOptions();
			break;
		case 4:
			result = new EventMessageBuilder(DEFAULT_INSTANCE);
			break;
		case 5:
			result = DEFAULT_INSTANCE;
			break;
		case 6:
			result = ProtoMessage.getParser(QrScannerOptions.class);
			break;
		default:
			result = null;
		}

		return result;
	}
}
