/*
 * Purse lifecycle states, stored by name; IDLE is the default and the reset state.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public enum PurseState {
    IDLE,
    AWAITING_REQ,
    AWAITING_ACK,
    AWAITING_VAL,
    INVALID_STATE;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static PurseState[] allStates()
    {
        return new PurseState[]{
                PurseState.IDLE,
                PurseState.AWAITING_REQ,
                PurseState.AWAITING_ACK,
                PurseState.AWAITING_VAL,
                PurseState.INVALID_STATE
        };
    }
}
