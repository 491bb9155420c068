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
		registerDefaultInstance(QrScannerOptions.class, DEFAULT_INSTANCE);
	}

	private QrScannerOptions() {
	}

	@Override
	protected final Object dynamicMethod(int opCode, Object arg) {
		Object result;
		switch(opCode - 1) {
		case 2: {
			EnumChecker verifier = EnumVerifiers.verifier;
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
