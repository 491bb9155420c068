package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

/** An interface with {@code peer}, {@code getWrappedContext}, {@code createComponentManager}, {@code getContext}, {@code onAttach}, {@code onStart}, {@code onGetLayoutInflater}, {@code onDetach}, {@code getLifecycle}, {@code setRetainInstance}, {@code applyOverrideConfiguration}, {@code attachBaseContext}, {@code getComponentManager}, {@code getPeer}, {@code getCreatedAtElapsedMillis}, {@code invalidateOptionsMenu}, {@code onActivityResult}, {@code onBackPressed}, {@code onCreatePanelMenu}, {@code onCreate}, {@code onDestroy}, {@code onNewIntent}, {@code onNightModeChanged}, {@code onOptionsItemSelected}, {@code onPause}, {@code onPostCreate}, {@code onPostResume}, {@code onResume}, {@code onSaveInstanceState}, {@code onStop}, {@code onSupportNavigateUp}, {@code generatedComponent}, {@code getDefaultViewModelProviderFactory}. */
public interface ComponentManagerHolder {
    DrawerSurfacePeer peer();
    android.content.Context getWrappedContext();
    ComponentManager createComponentManager();
    android.content.Context getContext();
    void onAttach(Activity activity);
    void onStart();
    LayoutInflater onGetLayoutInflater(Bundle savedInstanceState);
    void onDetach();
    Lifecycle getLifecycle();
    void setRetainInstance(boolean retain);
    void applyOverrideConfiguration(Configuration config);
    void attachBaseContext(Context context);
    ComponentManager getComponentManager();
    Object getPeer();
    long getCreatedAtElapsedMillis();
    void invalidateOptionsMenu();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onBackPressed();
    boolean onCreatePanelMenu(int featureId, Menu menu);
    void onCreate(Bundle savedInstanceState);
    void onDestroy();
    void onNewIntent(Intent intent);
    void onNightModeChanged(int mode);
    boolean onOptionsItemSelected(MenuItem item);
    void onPause();
    void onPostCreate(Bundle savedInstanceState);
    void onPostResume();
    void onResume();
    void onSaveInstanceState(Bundle outState);
    void onStop();
    boolean onSupportNavigateUp();
    Object generatedComponent();
    ViewModelFactory getDefaultViewModelProviderFactory();
}
