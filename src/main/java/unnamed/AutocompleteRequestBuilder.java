/*
 * Collects fields for three different builds: build yields an AutocompleteRequestImpl,
 * buildUrlSanitizer a UrlSanitizer, and buildRateLimited a RateLimited. Setters fill the shared
 * fields and OR bits into initBits. Each build checks its own required bits and nonzero fields,
 * and otherwise throws IllegalStateException listing what is missing. A field can mean different
 * things per build: canRemove also carries the URL auto-sanitization flag, and value is cast to
 * PersonInfo or to iqv.
 */
package unnamed;

public final class AutocompleteRequestBuilder {
    /**
     * Also written by setUrlAutoSanitization, so whichever of the two setters runs last wins.
     */
    public boolean canRemove;
    // Bit set of the required properties that have been set so far.
    public byte initBits;
    public int memberType;
    public int relation;
    public Object value;

    public AutocompleteRequestBuilder() {
    }

    public AutocompleteRequestBuilder(byte[] ignoredFirst, byte[] ignoredSecond) {
        // Ignores both arguments and presets value to ipt.a.
        this.value = ipt.a;
    }

    public final AutocompleteRequestImpl build() {
        // value must be set before building; after this check memberType is forced to 2, so only
        // relation and bit 1 can still be missing.
        StringUtils.checkArgument(this.value != null, "Autocompletions must only contain one of: person...");
        if (this.value != null) {
            useDefaultMemberType();
        }
        // Needs initBits to be exactly 1, so having also called setUrlAutoSanitization makes this
        // build throw. Example: setCanRemove(true) and setRelation(false) give initBits 1,
        // memberType 2 and relation 2, and the request is built.
        if (this.initBits == 1 && memberType != 0 && relation != 0) {
            return new AutocompleteRequestImpl(memberType, relation, canRemove, (PersonInfo) this.value);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (memberType == 0) {
            stringBuilder.append(" memberType");
        }
        if (relation == 0) {
            stringBuilder.append(" relation");
        }
        if (this.initBits == 0) {
            stringBuilder.append(" canRemove");
        }
        String str = "Missing required properties:";
        String valueOf = String.valueOf(stringBuilder.toString());
        throw new IllegalStateException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }

    public final void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
        initBits |= 1;
    }

    public final void useDefaultMemberType() {
        memberType = 2;
    }

    public final UrlSanitizer buildUrlSanitizer() {
        // Needs both setter bits (initBits 3) and a relation from setRelation; if only
        // setCanRemove was called, the error lists enablement and enableUrlAutoSanitization.
        if (this.initBits == 3 && this.relation != 0) {
            UrlSanitizer urlSanitizer = new UrlSanitizer(this.relation, memberType, canRemove, (iqv) this.value);
            StringUtils.checkState(true, "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
            return urlSanitizer;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.relation == 0) {
            stringBuilder.append(" enablement");
        }
        if ((this.initBits & 1) == 0) {
            stringBuilder.append(" batchSize");
        }
        if ((this.initBits & 2) == 0) {
            stringBuilder.append(" enableUrlAutoSanitization");
        }
        String str = "Missing required properties:";
        String valueOf = String.valueOf(stringBuilder.toString());
        throw new IllegalStateException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }

    public final void setUrlAutoSanitization(boolean enabled) {
        this.canRemove = enabled;
        initBits |= 2;
    }

    public final void setRelation(boolean enabled) {
        // true maps to 3 and false to 2, so relation is nonzero after any call.
        this.relation = enabled != true ? 2 : 3;
    }

    public final RateLimited buildRateLimited() {
        // Needs all seven bits from 1 to 64 set (127) and a nonzero memberType; each unset bit
        // adds its own name to the error.
        if (this.initBits == 127 && this.memberType != 0) {
            return new RateLimited(this.memberType, this.relation, (iqv) this.value, this.canRemove);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (memberType == 0) {
            stringBuilder.append(" enablement");
        }
        if ((this.initBits & 1) == 0) {
            stringBuilder.append(" rateLimitPerSecond");
        }
        if ((this.initBits & 2) == 0) {
            stringBuilder.append(" recordMetricPerProcess");
        }
        if ((this.initBits & 4) == 0) {
            stringBuilder.append(" forceGcBeforeRecordMemory");
        }
        if ((this.initBits & 8) == 0) {
            stringBuilder.append(" captureDebugMetrics");
        }
        if ((this.initBits & 16) == 0) {
            stringBuilder.append(" captureMemoryInfo");
        }
        if ((this.initBits & 32) == 0) {
            stringBuilder.append(" recordMemoryPeriodically");
        }
        if ((this.initBits & 64) == 0) {
            stringBuilder.append(" randomizePeriodicMemoryMetricStartTime");
        }
        String str = "Missing required properties:";
        String valueOf = String.valueOf(stringBuilder.toString());
        throw new IllegalStateException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }
}
