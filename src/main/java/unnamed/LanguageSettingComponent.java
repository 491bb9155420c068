/*
 * Exposes the executor and event logger that the upload job needs.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Entry point of the application component for the language setting upload job. */
public interface LanguageSettingComponent {
    Executor getExecutor();

    EventLogger getEventLogger();
}
