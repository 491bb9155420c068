/*
 * Applies ranking options to a SearchSpec.Builder. The informational-expressions method calls the
 * builder directly. The other three go through call, which looks the setter up at run time by name
 * and parameter type. When a setter is missing, the caller gets UnsupportedOperationException.
 * When the setter itself fails, an unchecked exception is rethrown as it is, and anything else is
 * wrapped in IllegalStateException.
 */
package unnamed;

import android.app.appsearch.SearchSpec;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

/**
 * Ranking options of a platform search spec. The newer ones (match score expressions, document
 * id filters, scorable property ranking) exist only on newer platforms and are called when
 * present; older platforms throw UnsupportedOperationException.
 */
public final class RankingExpressionHelper {
    private RankingExpressionHelper() {}

    /** Expressions whose values each result reports without affecting the order. */
    public static void addInformationalRankingExpressions(SearchSpec.Builder builder, List<String> expressions) {
        builder.addInformationalRankingExpressions(expressions);
    }

    public static void applyMatchScoreExpressionFunction(SearchSpec.Builder builder, SearchOptions options) {
        // Passes the options' flag as a boolean, matching the boolean.class lookup.
        call(builder, "setListFilterMatchScoreExpressionFunctionEnabled", boolean.class,
                options.isListFilterMatchScoreExpressionFunctionEnabled());
    }

    public static void addFilterDocumentIds(SearchSpec.Builder builder, List ids) {
        call(builder, "addFilterDocumentIds", Collection.class, ids);
    }

    public static void setScorablePropertyRanking(SearchSpec.Builder builder, boolean enabled) {
        call(builder, "setScorablePropertyRankingEnabled", boolean.class, enabled);
    }

    private static void call(SearchSpec.Builder builder, String method, Class<?> type, Object arg) {
        try {
            // getMethod finds only public methods with that exact parameter type: Collection for
            // the document ids, boolean for the flags.
            SearchSpec.Builder.class.getMethod(method, type).invoke(builder, arg);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException(method + " is not available on this platform", e);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the setter's own exception, e.g. an
            // IllegalArgumentException, not InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Checked exceptions and errors from the setter are wrapped, since call declares no
            // checked exceptions.
            throw new IllegalStateException(cause);
        }
    }
}
