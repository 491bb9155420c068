/*
 * Tests one input against a condition chosen by kind, the value set at construction: failure
 * categories of InvalidResponseMetadata, the active flag of PendingEvent, image or video prefixes
 * of content-type strings, entry types of TypedEntry, or one fixed Integer. Every kind casts the
 * input to the type its branch expects. and, negate and or ignore kind and pass this predicate to
 * the shared default composition helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

// Several predicates merged into one class; kind selects the condition.
public final class BranchPredicate implements Predicate {
    /**
     * Fixed for the life of the object; kinds 0 to 13 have their own branch in test, and any other
     * value, negative ones too, falls to the default branch.
     */
    private final int kind;

    public BranchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        // An input of the wrong type for the kind throws ClassCastException. A null input passes
        // the cast but then throws NullPointerException on the first member access or unboxing,
        // except in kind 4.
        switch (kind) {
            case 0:
                InvalidResponseMetadata reason = (InvalidResponseMetadata) o;
                // Kind 0 rejects only category 0, so -1 passes here, while kinds 1 and 2 reject
                // only -1, so 0 passes there.
                return reason.getFailureCategory() != 0;

            case 1:
                InvalidResponseMetadata response = (InvalidResponseMetadata) o;
                return response.getFailureCategory() != -1;

            case 2:
                InvalidResponseMetadata metadata = (InvalidResponseMetadata) o;
                // Same test as kind 1.
                return metadata.getFailureCategory() != -1;

            case 3:
                PendingEvent pendingEvent = (PendingEvent) o;
                return pendingEvent.active;

            case 4:
                String contentType = (String) o;
                // The only kind that accepts null input without throwing; it returns false for it.
                return contentType != null;

            case 5:
                String contentType2 = (String) o;
                // Kinds 5 to 7 match a prefix, case-sensitively, so "IMAGE/png" fails and
                // "image/png" passes.
                return contentType2.startsWith("image/");

            case 6:
                String contentType3 = (String) o;
                return contentType3.startsWith("video/");

            case 7:
                String contentType4 = (String) o;
                // True for either prefix; "video/mp4" passes through the second check after the
                // first fails.
                return contentType4.startsWith("image/") || contentType4.startsWith("video/");

            case 8:
                TypedEntry prefetchSignal = (TypedEntry) o;
                // Kinds 8 and 9 give the same result, as do kinds 10 and 11.
                return Format.entryTypeOf(prefetchSignal.typeNumber) == 3;

            case 9:
                TypedEntry signal = (TypedEntry) o;
                return Format.entryTypeOf(signal.typeNumber) == 3;

            case 10:
                TypedEntry prefetchConfig = (TypedEntry) o;
                return Format.entryTypeOf(prefetchConfig.typeNumber) == 2;

            case 11:
                TypedEntry signal2 = (TypedEntry) o;
                return Format.entryTypeOf(signal2.typeNumber) == 2;

            case 12:
                TypedEntry metrics = (TypedEntry) o;
                // True for entry type 3 or 4; the mapping runs a second time only when the first
                // result is not 3.
                return Format.entryTypeOf(metrics.typeNumber) == 3 || Format.entryTypeOf(metrics.typeNumber) == 4;

            case 13:
                Integer code = (Integer) o;
                // The boxed Integer is unboxed before the compare, so a null input throws
                // NullPointerException.
                return code == 73833047;

            default:
                TypedEntry format = (TypedEntry) o;
                // Also used by every kind outside 0 to 13, so an unexpected kind tests for entry
                // type 5 instead of failing.
                return Format.entryTypeOf(format.typeNumber) == 5;
        }
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Every branch, the default one included, makes the same call, so the result of and does
        // not depend on kind.
        switch (kind) {
            default:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        // As in and, each kind builds the same negated predicate from this instance.
        switch (kind) {
            default:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        // As in and, each kind builds the same OR-combined predicate from this instance.
        switch (kind) {
            default:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }
}
