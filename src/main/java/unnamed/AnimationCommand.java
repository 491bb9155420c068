/*
 * Enumerates six animation commands, from setting the animation through to play options.
 */
package unnamed;

public enum AnimationCommand {
    SET_ANIMATION, SET_PROGRESS, SET_REPEAT_MODE, SET_REPEAT_COUNT, SET_IMAGE_ASSETS, PLAY_OPTION
    ;
}
