/*
 * Supplies 21 shared EnumLite checkers, each answering whether an int is a known value of one
 * enum-like type. The kind fixed in the private constructor routes isInRange to a lookup. Some
 * lookups treat a non-null forNumber result as known, some a nonzero codeFor result, and others
 * call an ObjectUtils predicate directly. Several kinds share the same predicate; for example
 * kinds 4, 8, 11, 12 and 18 all use isKnownState. Message schemas hand these instances to the
 * runtime.
 */
package unnamed;

// Each instance checks a number against one enum's known values
public final class EnumVerifier
implements EnumLite {
   /**
    * Package-private unlike the others; LabelSpan passes it in its schema object array.
    */
   static final EnumLite verifier0;
   public static final EnumLite verifier1;
   public static final EnumLite verifier2;
   public static final EnumLite verifier3;
   public static final EnumLite verifier4;
   public static final EnumLite verifier5;
   public static final EnumLite verifier6;
   public static final EnumLite verifier7;
   public static final EnumLite verifier8;
   public static final EnumLite verifier9;
   public static final EnumLite verifier10;
   public static final EnumLite verifier11;
   public static final EnumLite verifier12;
   public static final EnumLite verifier13;
   public static final EnumLite verifier14;
   public static final EnumLite verifier15;
   public static final EnumLite verifier16;
   public static final EnumLite verifier17;
   public static final EnumLite verifier18;
   public static final EnumLite verifier19;
   public static final EnumLite verifier20;
   /** Checks a payment method's status against the known states (PaymentMethodInfo). */
   public static final EnumLite statusVerifier;
   /**
    * Chooses which lookup isInRange uses; fixed per instance.
    */
   private final int kind;

   static {
      verifier0 = new EnumVerifier(0);
      verifier1 = new EnumVerifier(1);
      verifier2 = new EnumVerifier(2);
      verifier3 = new EnumVerifier(3);
      verifier4 = new EnumVerifier(4);
      verifier5 = new EnumVerifier(5);
      verifier6 = new EnumVerifier(6);
      verifier7 = new EnumVerifier(7);
      verifier8 = new EnumVerifier(8);
      verifier9 = new EnumVerifier(9);
      verifier10 = new EnumVerifier(10);
      verifier11 = new EnumVerifier(11);
      verifier12 = new EnumVerifier(12);
      verifier13 = new EnumVerifier(13);
      verifier14 = new EnumVerifier(14);
      verifier15 = new EnumVerifier(15);
      verifier16 = new EnumVerifier(16);
      verifier17 = new EnumVerifier(17);
      verifier18 = new EnumVerifier(18);
      verifier19 = new EnumVerifier(19);
      verifier20 = new EnumVerifier(20);
      // This is the same object as verifier4, not a new instance, so it checks with isKnownState.
      statusVerifier = verifier4;
   }

   /**
    * Private, so the static instances above are the only ones that exist.
    */
   private EnumVerifier(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean isInRange(int value) {
      // Any kind outside 0–20 falls into the kind 20 branch. Kind 0's empty case drops to the
      // isKnownType call after the switch, the same check kind 13 uses.
      switch (this.kind) {
         default:
         case 20: {
            return StateCode.forNumber(value) != null;
         }
         case 19: {
            // A zero result from codeFor is treated as out of range; any other result counts as
            // known.
            return ErrorCode.codeFor(value) != 0;
         }
         case 18: {
            return ObjectUtils.isKnownState(value);
         }
         case 17: {
            return ObjectUtils.isKnownLevel(value);
         }
         case 16: {
            return ObjectUtils.isKnownCategory(value);
         }
         case 15: {
            return OriginType.forNumber(value) != null;
         }
         case 14: {
            return FeatureType.codeFor(value) != 0;
         }
         case 13: {
            return ObjectUtils.isKnownType(value);
         }
         case 12: {
            return ObjectUtils.isKnownState(value);
         }
         case 11: {
            return ObjectUtils.isKnownState(value);
         }
         case 10: {
            return ObjectUtils.isKnownCategory(value);
         }
         case 9: {
            return ObjectUtils.isKnownMode(value);
         }
         case 8: {
            return ObjectUtils.isKnownState(value);
         }
         case 7: {
            return ObjectUtils.isKnownFlag(value);
         }
         case 6: {
            return ObjectUtils.isKnownLevel(value);
         }
         case 5: {
            return ObjectUtils.isKnownLevel(value);
         }
         case 4: {
            return ObjectUtils.isKnownState(value);
         }
         case 3: {
            return ObjectUtils.isKnownMode(value);
         }
         case 2: {
            return ParcelWriter.codeFor(value) != 0;
         }
         case 1: {
            return ObjectUtils.typeFor(value) != 0;
         }
         case 0: 
      }
      return ObjectUtils.isKnownType(value);
   }
}
