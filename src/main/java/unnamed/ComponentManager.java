package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/** An interface with {@code get}, {@code initialize}, {@code peekComponent}, {@code component}, {@code clear}, {@code secondaryComponent}, {@code getComponent}, {@code release}, {@code getRetainedComponent}, {@code generatedComponent}, {@code getSavedStateComponent}, {@code injector}, {@code attachBaseContext}, {@code applyOverrideConfiguration}, {@code onCreate}, {@code onDestroy}, {@code invalidateOptionsMenu}, {@code onCreatePanelMenu}, {@code onBackPressed}, {@code onPostCreate}, {@code onPostResume}, {@code onNightModeChanged}, {@code onStart}, {@code onResume}, {@code onPause}, {@code onStop}, {@code onSupportNavigateUp}, {@code onNewIntent}, {@code onSaveInstanceState}, {@code onActivityResult}, {@code onOptionsItemSelected}, {@code creationTimeMillis}, {@code peer}, {@code getLifecycle}. */
public interface ComponentManager {
    void get();
    void initialize();
    Object peekComponent();
    void component();
    void clear();
    Object secondaryComponent();
    void getComponent();
    void release();
    Object getRetainedComponent();
    Object generatedComponent();
    Object getSavedStateComponent();
    ComponentInjector injector();
    void attachBaseContext(Context baseContext);
    void applyOverrideConfiguration(Configuration overrideConfiguration);
    void onCreate(Bundle savedInstanceState);
    void onDestroy();
    void invalidateOptionsMenu();
    boolean onCreatePanelMenu(int featureId, Menu menu);
    void onBackPressed();
    void onPostCreate(Bundle savedInstanceState);
    void onPostResume();
    void onNightModeChanged(int mode);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    boolean onSupportNavigateUp();
    void onNewIntent(Intent intent);
    void onSaveInstanceState(Bundle outState);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    boolean onOptionsItemSelected(MenuItem menuItem);
    long creationTimeMillis();
    Object peer();
    ActivityLifecycle getLifecycle();
}
