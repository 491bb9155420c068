/*
 * Packs several unrelated one-argument callbacks into one UnaryFunction class: kind, fixed at
 * construction, picks the branch of invoke, and captured holds the object that branch needs, whose
 * type depends on kind (a String label, a FlagCache, a Flutter message reply, an EntryFormatter, a
 * String prefix, another UnaryFunction or a DisposableTask). Pairing a kind with a captured object
 * or argument of the wrong type fails with ClassCastException when invoke runs. Branches that act
 * only through side effects return UnitValue.INSTANCE.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SwitchingFunction implements UnaryFunction {

    /**
     * Selects the branch in invoke; 0 to 8 have their own cases and any other value takes the
     * default.
     */
    private final int kind;
    public final Object captured;

    public SwitchingFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;

        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 differ only in the tag; the getClass call throws
                // NullPointerException on a null receiver before any label is applied.
                SemanticsReceiver receiver0 = (SemanticsReceiver) arg;
                receiver0.getClass();
                SemanticsHelpers.applyLabel(receiver0, (String) this.captured);
                SemanticsHelpers.applyTag(receiver0, "scan_qr_widget_root");
                result = UnitValue.INSTANCE;
                break;

            case 1:
                AccountList accountList = (AccountList) arg;
                accountList.getClass();
                // Builds one AccountData per entry, copying identifier, label and payload, with
                // the constant 2 and four null fields.
                Iterable iterable = accountList.entries;
                iterable.getClass();
                ArrayList arrayList = new ArrayList(ArrayUtils2.sizeOrDefault(iterable));
                Object lock = this.captured;
                Iterator iter = iterable.iterator();
                while (iter.hasNext()) {
                    AccountEntry next = (AccountEntry) iter.next();
                    AccountData accountData = new AccountData(
                        (String) next.identifier, 
                        (String) next.label, 
                        2, 
                        next.payload, 
                        null, 
                        null, 
                        null, 
                        null
                    );
                    arrayList.add(accountData);
                }
                // The whole batch is appended under the cache's monitor in one step, so a reader
                // that also locks on the cache sees all of it or none; the new list, not the
                // cache, is returned.
                synchronized (lock) {
                    ((FlagCache) lock).items.addAll(arrayList);
                }
                result = arrayList;
                break;

            case 2:
                SemanticsReceiver receiver2 = (SemanticsReceiver) arg;
                receiver2.getClass();
                SemanticsHelpers.applyLabel(receiver2, (String) this.captured);
                SemanticsHelpers.applyTag(receiver2, "scan_qr_widget_inner_container");
                result = UnitValue.INSTANCE;
                break;

            case 3:
                // Answers the captured Flutter reply with a wrapped error if the outcome holds an
                // exception, else with the value cast to Long, turning an OutcomeFailure value
                // into null first.
                Outcome outcome3 = (Outcome) arg;
                Object value4 = outcome3.value;
                Throwable exception = Outcome.exceptionOf(value4);
                Object reply = this.captured;
                if (exception != null) {
                    ((BasicMessageChannel.Reply) reply).reply(ReplyErrors.wrapError(exception));
                    result = UnitValue.INSTANCE;
                    break;
                } else {
                    if (true == value4 instanceof OutcomeFailure) {
                        value4 = null;
                    }
                    ((BasicMessageChannel.Reply) reply).reply(ArrayUtils2.wrapResult((Long) value4));
                    result = UnitValue.INSTANCE;
                    break;
                }

            case 4:
                // Same as kind 3 but the success value is cast to Boolean.
                Outcome outcome4 = (Outcome) arg;
                Object value3 = outcome4.value;
                Throwable exception2 = Outcome.exceptionOf(value3);
                Object reply2 = this.captured;
                if (exception2 != null) {
                    ((BasicMessageChannel.Reply) reply2).reply(ReplyErrors.wrapError(exception2));
                } else {
                    if (true == value3 instanceof OutcomeFailure) {
                        value3 = null;
                    }
                    ((BasicMessageChannel.Reply) reply2).reply(ArrayUtils2.wrapResult((Boolean) value3));
                }
                return UnitValue.INSTANCE;

            // Converts an element to text, printing the captured object itself as "(this
            // Collection)" instead of calling its toString.
            case 5:
                if (arg != this.captured) {
                    return String.valueOf(arg);
                }
                return "(this Collection)";

            case 6:
                // Renders an entry as key=value with the captured EntryFormatter on both sides,
                // e.g. key a and value 1 give format(a) + "=" + format(1).
                Map.Entry entry = (Map.Entry) arg;
                entry.getClass();
                Object selector = this.captured;
                return ((EntryFormatter) selector).format(entry.getKey()) + "=" + ((EntryFormatter) selector).format(entry.getValue());

            case 7:
                // When StringMatcher.isBlank returns true for line, the result is line if it is at
                // least as long as the captured string, else the captured string; otherwise the
                // captured string is prefixed. Example: captured "> " and a line "abc" failing the
                // check give "> abc".
                String line = (String) arg;
                line.getClass();
                boolean isTask = StringMatcher.isBlank(line);
                Object subject = this.captured;
                if (isTask) {
                    if (line.length() >= ((String) subject).length()) {
                        return line;
                    }
                    result = subject;
                } else {
                    result = ((String) subject).concat(line);
                }
                return result;

            case 8:
                // Runs the captured function on the throwable and keeps its result only if that
                // result's message equals the original's message or the original's toString, else
                // returns null. Example: original message "boom" and copy message "boom" return
                // the copy; copy message "other" returns null. If the function throws, the failure
                // from createFailure is mapped to null when it is an OutcomeFailure.
                Object curTask = this.captured;
                Throwable exception3 = (Throwable) arg;
                int flags = StackRecoveryConfig.mode;
                Object finishedTask;
                try {
                    Throwable result2 = (Throwable) ((UnaryFunction) curTask).invoke(exception3);
                    boolean shouldIgnore = StringMatcher.areEqual(exception3.getMessage(), result2.getMessage());
                    String str = exception3.toString();
                    boolean shouldIgnore2 = StringMatcher.areEqual(result2.getMessage(), str);
                    boolean shouldSkip = shouldIgnore || shouldIgnore2;
                    if (!shouldSkip) {
                        result2 = null;
                    }
                    finishedTask = result2;
                } catch (Throwable error) {
                    finishedTask = CoroutineResults.createFailure(error);
                }
                
                if (true == finishedTask instanceof OutcomeFailure) {
                    finishedTask = null;
                }
                return (Throwable) finishedTask;

            default:
                // Disposes the captured task and ignores the throwable argument.
                Throwable exception4 = (Throwable) arg;
                Object job = this.captured;
                ((DisposableTask) job).dispose();
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
