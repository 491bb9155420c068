/*
 * Holds state only: a fixed candidate list, the current activity and the chosen package. The list
 * comes from Arrays.asList, so it has a fixed size and does not support adding or removing
 * entries.
 */
package unnamed;

import android.app.Activity;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the browser that serves custom tabs for the current {@link #activity}: the first of
 * {@link #browserPackages} with a custom-tabs service, kept in {@link #chromePackage}.
 */
public final class CustomTabsHelper implements CustomTabsProvider {
    /** Chrome's packages, stable first. */
    public static final List<String> browserPackages = Arrays.asList(
            "com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.google.android.apps.chrome");

    /**
     * Null until assigned.
     */
    public Activity activity;
    /**
     * Null until a package has been chosen.
     */
    public String chromePackage;
}
