package unnamed;

/** Notified when work is enqueued. */
public interface EnqueueListener {}
