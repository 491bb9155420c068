/*
 * Reply that discards whatever result comes back from Dart.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

public final class NoopReply implements Reply {
    public NoopReply() {
    }

    @Override
    public final void reply(Object result) {
    }
}
