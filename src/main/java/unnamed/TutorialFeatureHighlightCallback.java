/*
 * Feature-highlight callback that keeps the home screen tutorial mixin passed to its constructor
 * in a public final field.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.tutorial.HomescreenTutorialMixin;

/** The feature-highlight callback of the home screen's tutorial. */
public final class TutorialFeatureHighlightCallback extends FeatureHighlightCallback {
    public final HomescreenTutorialMixin tutorialMixin;

    public TutorialFeatureHighlightCallback(HomescreenTutorialMixin tutorialMixin) {
        this.tutorialMixin = tutorialMixin;
    }
}
