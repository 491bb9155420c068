/*
 * Links the host object exposed to page script with the sink that receives the page's messages.
 */
package unnamed;

/**
 * Bridge between a micro-app page and Flutter: {@link #host} is the object exposed to page script
 * and {@link #sink} receives the messages the page posts.
 */
public final class JsBridge {
    public Object host = new JsHost();
    public EventSink sink;
}
