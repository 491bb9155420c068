/*
 * Holds an integer code and a message and, when accepting a GpayBarhopperErrorLogger, reports both
 * through logError; andThen uses the library's default Consumer chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CodeMessageConsumer implements Consumer {
    public final int code;
    public final String text;

    public CodeMessageConsumer(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final void accept(Object o) {
        ((GpayBarhopperErrorLogger) o).logError(code, text);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
