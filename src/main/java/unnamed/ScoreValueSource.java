/*
 * A ScoreProvider whose kind selects both the weight and the value. Kind 0 reads the context's
 * contextScores and picks the cellular or wifi score by the NetworkType from a
 * ChimeSettingsSource. Any other kind reads the context's importance and picks one of four values
 * by the ScoreKind from a Session's flags provider. A score of -1 means no value.
 */
package unnamed;

public final class ScoreValueSource implements ScoreProvider {
    private final int kind;
    /**
     * Must be a ChimeSettingsSource when kind is 0 and a Session otherwise, or the casts in
     * getOptionalValue throw ClassCastException.
     */
    private final Object source;

    public ScoreValueSource(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getWeight(ScoreContext context) {
        float weight;
        if (kind != 0) {
            ImportanceScores importance = context.importance;
            weight = (importance == null ? ImportanceScores.DEFAULT : importance).weight;
        } else {
            ContextScores contextScores = context.contextScores;
            // Missing nested messages fall back to their defaults, here and below, so a missing
            // score section never throws.
            ScoreDetail detail = (contextScores == null ? ContextScores.DEFAULT : contextScores).scores;
            weight = (detail == null ? ScoreDetail.DEFAULT : detail).weight;
        }
        return weight;
    }

    @Override
    public final ClientRegistry getOptionalValue(ScoreContext context) {
        int kindCode = kind;
        Object sourceValue = source;
        ClientRegistry result;
        if (kindCode != 0) {
            ClientRegistry registry = (ClientRegistry) ((FlagsProvider) ((Session) sourceValue).flagsProvider).get();
            // An absent flag value makes the whole result absent.
            if (!registry.isPresent()) {
                result = Registries.ABSENT;
            } else {
                ScoreKind scoreKind = (ScoreKind) registry.get();
                ImportanceScores importance = context.importance;
                if (importance == null) {
                    importance = ImportanceScores.DEFAULT;
                }
                int ordinal = scoreKind.ordinal();
                float value;
                // ScoreKind ordinals 0 to 3 select valueZero to valueThree; any other ordinal
                // gives -1.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                value = -1.0F;
                            } else {
                                value = importance.valueThree;
                            }
                        } else {
                            value = importance.valueTwo;
                        }
                    } else {
                        value = importance.valueOne;
                    }
                } else {
                    value = importance.valueZero;
                }
                // -1 marks a missing score, so a stored -1 also reads as absent.
                result = value == -1.0F ? Registries.ABSENT : ClientRegistry.of(Float.valueOf(value));
            }
        } else {
            ClientRegistry registry = ((ChimeSettingsSource) sourceValue).getThrottleWindow();
            if (!registry.isPresent()) {
                result = Registries.ABSENT;
            } else {
                NetworkType networkType = (NetworkType) registry.get();
                ContextScores contextScores = context.contextScores;
                ScoreDetail detail = (contextScores == null ? ContextScores.DEFAULT : contextScores).scores;
                if (detail == null) {
                    detail = ScoreDetail.DEFAULT;
                }
                int ordinal = networkType.ordinal();
                float value;
                // Ordinal 0 (CELLULAR) reads cellular and ordinal 1 (WIFI) reads wifi; any other
                // ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new RuntimeException(null, null);
                    }
                    value = detail.wifi;
                } else {
                    value = detail.cellular;
                }
                result = value == -1.0F ? Registries.ABSENT : ClientRegistry.of(Float.valueOf(value));
            }
        }
        return result;
    }
}
