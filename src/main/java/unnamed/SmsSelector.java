/*
 * Immutable SQL selection text paired with its bound arguments, used to build SMS queries. ALL has
 * empty text and acts as the identity of and and or: combining with it returns the other selector
 * unchanged. NONE holds the selection FALSE. Combining wraps each side in parentheses and appends
 * the argument lists in order, so the ? placeholders stay matched to their values.
 */
package unnamed;

public final class SmsSelector {
   public static final SmsSelector ALL = of("", ComponentList.EMPTY);
   public static final SmsSelector NONE = of("FALSE", ComponentList.EMPTY);
   public final String selection;
   public final AidSetFactory selectionArgs;

   public SmsSelector(String selection, AidSetFactory selectionArgs) {
      if (selection == null) {
         throw new NullPointerException("Null selection");
      }
      this.selection = selection;
      if (selectionArgs == null) {
         throw new NullPointerException("Null selectionArgs");
      }
      this.selectionArgs = selectionArgs;
   }

   public static SmsSelector of(String selection, AidSetFactory selectionArgs) {
      // An empty selection is allowed only with no arguments; a non-empty selection may have any
      // arguments.
      Preconditions2.checkFormattedArgument(selection.isEmpty() && selectionArgs.isEmpty() || !selection.isEmpty(), "Invalid Argument: if selection is empty, selectionArgs should be empty too. Found selectionArgs - %s", selectionArgs);
      return new SmsSelector(selection, selectionArgs);
   }

   /** Same as {@link #of(String, AidSetFactory)} with the arguments in a plain list. */
   public static SmsSelector of(String selection, java.util.List selectionArgs) {
      return of(selection, AidSetFactory.copyOf(selectionArgs));
   }

   private final SmsSelector combine(SmsSelector other, LogicalOperator op) {
      SmsSelector selector = this;
      SmsSelector all = ALL;
      // When this is ALL the result is other, and when other is ALL the result is this. Otherwise,
      // for example, a with args [x] or b with args [y] gives (a) OR (b) with args [x, y].
      if (this.equals(all)) {
         selector = other;
      } else if (!other.equals(all)) {
         String selection = String.format("(%s) %s (%s)", this.selection, op.keyword, other.selection);
         ArgListBuilder builder = new ArgListBuilder(4);
         builder.addAll(this.selectionArgs);
         builder.addAll(other.selectionArgs);
         selector = of(selection, builder.build());
      }

      return selector;
   }

   public final SmsSelector and(SmsSelector other) {
      return this.combine(other, LogicalOperator.AND);
   }

   public final SmsSelector or(SmsSelector other) {
      return this.combine(other, LogicalOperator.OR);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof SmsSelector) {
         SmsSelector other = (SmsSelector)o;
         // Equality compares both the text and the arguments; combine relies on this to detect
         // ALL.
         if (selection.equals(other.selection) && Preconditions2.listsEqual(selectionArgs, other.selectionArgs)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The selection's hash is mixed with a constant, multiplied by 1000003 and XORed with the
      // arguments' hash.
      return (selection.hashCode() ^ 0xf4243) * 1000003 ^ selectionArgs.hashCode();
   }

   @Override
   public final String toString() {
      String args = String.valueOf(selectionArgs);
      return "SmsSelector{selection=" + selection + ", selectionArgs=" + args + "}";
   }

   public SmsSelector() {
      throw null;
   }
}
