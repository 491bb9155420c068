/*
 * Holds typed references to the views of the pin layout. inflate creates the layout and hands it
 * to bind. bind looks up each required child by ID in a fixed order, binds the nested keypad
 * layout through KeypadBinding, and builds the holder only when every lookup succeeds. The first
 * missing view stops the lookups and produces a NullPointerException naming its resource.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.ViewFinder;

public final class PinLayoutBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Keypad keypad;

    @NonNull
    public final KeypadBinding keypadBinding;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final StepIndicatorView stepIndicator;

    /**
     * Stores each view as given. The parameter order differs from the field order (logoImage
     * before closeImage, keypad before contentLayout), so arguments must follow this signature,
     * not the field list.
     */
    public PinLayoutBinding(@NonNull RelativeLayout rootView,
                             @NonNull CardView cardView,
                             @NonNull AppCompatImageView backImage,
                             @NonNull AppCompatImageView logoImage,
                             @NonNull AppCompatImageView closeImage,
                             @NonNull Keypad keypad,
                             @NonNull KeypadBinding keypadBinding,
                             @NonNull RelativeLayout contentLayout,
                             @NonNull RelativeLayout mainLayout,
                             @NonNull RecyclerView recyclerView,
                             @NonNull StepIndicatorView stepIndicator,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatTextView subtitleText,
                             @NonNull AppCompatTextView hintText,
                             @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.keypad = keypad;
        this.keypadBinding = keypadBinding;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.stepIndicator = stepIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's layout parameters from XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The view is always inflated unattached and added afterward when attachToParent is set; a
        // null parent with true throws at addView.
        View view = inflater.inflate(R.layout.pin_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PinLayoutBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so after a failed lookup it names the missing
        // view.
        int i;
        i = R.id.cardView;
        // Each lookup runs only if the one before found a view, so this order decides which ID is
        // reported when several are absent.
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, i);
        if(cardView != null) {
            i = R.id.backImage;
            // A view with the right ID but another class fails the cast with ClassCastException
            // instead of the missing-view error.
            AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, i);
            if(backImage != null) {
                i = R.id.logoImage;
                AppCompatImageView logoImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, i);
                if(logoImage != null) {
                    i = R.id.closeImage;
                    AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, i);
                    if(closeImage != null) {
                        i = R.id.keypad;
                        // keypad and keypadLayout are separate lookups: the first is cast to
                        // Keypad, and the second is a plain View whose own children are bound
                        // through KeypadBinding.
                        Keypad keypad = (Keypad) ViewFinder.findChildViewById(rootView, i);
                        if(keypad != null) {
                            i = R.id.keypadLayout;
                            View keypadLayout = ViewFinder.findChildViewById(rootView, i);
                            if(keypadLayout != null) {
                                // KeypadBinding.bind runs before contentLayout is looked up, so
                                // any failure inside it comes before the IDs checked later here.
                                KeypadBinding keypadBinding = KeypadBinding.bind(keypadLayout);

                                i = R.id.contentLayout;
                                RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, i);
                                if(contentLayout != null) {
                                    i = R.id.mainLayout;
                                    RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, i);
                                    if(mainLayout != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, i);
                                        if(recyclerView != null) {
                                            i = R.id.stepIndicator;
                                            StepIndicatorView stepIndicator = (StepIndicatorView) ViewFinder.findChildViewById(rootView, i);
                                            if(stepIndicator != null) {
                                                i = R.id.title_text;
                                                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, i);
                                                if(titleText != null) {
                                                    i = R.id.subtitle_text;
                                                    AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, i);
                                                    if(subtitleText != null) {
                                                        i = R.id.hint_text;
                                                        AppCompatTextView hintText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, i);
                                                        if(hintText != null) {
                                                            i = R.id.error_text;
                                                            AppCompatTextView errorText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, i);
                                                            if(errorText != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view; rootView is cast to RelativeLayout here,
                                                                // which throws ClassCastException for any other root
                                                                // type.
                                                                return new PinLayoutBinding((RelativeLayout) rootView,
                                                                        cardView,
                                                                        backImage,
                                                                        logoImage,
                                                                        closeImage,
                                                                        keypad,
                                                                        keypadBinding,
                                                                        contentLayout,
                                                                        mainLayout,
                                                                        recyclerView,
                                                                        stepIndicator,
                                                                        titleText,
                                                                        subtitleText,
                                                                        hintText,
                                                                        errorText
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // ID wasn't found, generate error message
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
