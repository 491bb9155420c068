/*
 * Static factory that fills a fresh mutable ActivityArgs from a prompt and an optional dialog.
 */
package unnamed;

import j$.util.Optional;

/** Makes the arguments of the consent screen from its prompt and the dialog it shows. */
public final class DialogFactory {
    private DialogFactory() {}

    public static ActivityArgs createArgs(PromptProto prompt, Optional<DialogProto> dialog) {
        ActivityArgs args = ActivityArgs.DEFAULT_INSTANCE.newMutableInstance();
        args.prompt = prompt;
        // An empty Optional leaves dialog as null rather than a default DialogProto, so anything
        // reading the args must check for null.
        args.dialog = dialog.isPresent() ? dialog.get() : null;
        return args;
    }
}
