/*
 * Maps a credential request, described by action, credential type and sub-type strings, to what
 * the PIN screen shows: the input kind, an authorisation message, a subtitle, a title and a hint,
 * with texts read from string resources through the given Context. Each mapping is an ordered
 * chain of checks where the first match wins, so a specific rule must stay above a general one.
 * Requests that match nothing get an empty string or a fallback title. getInstance hands out one
 * lazily created shared instance, and two helpers remove and insert list items with bounds checks.
 */
package org.elnenor.upi.security.pinactivitycomponent.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

import org.elnenor.upi.security.pinactivitycomponent.R;

import unnamed.TypefaceProvider;

public class UIHelper {

    public static UIHelper _instance;

    /**
     * Returns "" for the flows listed in the first condition, "PIN" for PIN credentials or MPIN
     * changes, and "EDITTEXT" otherwise. The order settles overlaps: action pay with credType PIN
     * and subType DS returns "", not "PIN". credType is read before anything else, so it must be
     * non-null.
     */
    public String getInputType(Context context, String action, String credType, String subType) {
        String inputType = "";
        if ((credType.equalsIgnoreCase("AADHAAR") && subType.equalsIgnoreCase("UIDFACE")) ||
                (action.equalsIgnoreCase("setBioAuth") && (subType.equalsIgnoreCase("initial") || subType.equalsIgnoreCase("rotate"))) ||
                (action.equalsIgnoreCase("pay") && subType.equalsIgnoreCase("DS")) ||
                (action.equalsIgnoreCase("pay") && credType.equalsIgnoreCase("ARQC") && subType.equalsIgnoreCase("SIGNATURE"))) {
            inputType = "";
        } else if (credType.equalsIgnoreCase("PIN") || action.equalsIgnoreCase("changeMpin")){
            inputType = "PIN";
        } else {
            // Every other credential ends up here; for example, credType OTP with action pay and
            // subType SMS.
            inputType = "EDITTEXT";
        }
        return inputType;
    }

    public String getAuthMessage(Context context, String action, String credType, String subType) {
        String authMessage = "";
        // Only these five actions get the message, compared without regard to case; any other
        // action gives "".
        if (action.equalsIgnoreCase("pay") || action.equalsIgnoreCase("reqUserAuth") ||
                action.equalsIgnoreCase("reqBalEnq") || action.equalsIgnoreCase("auth") || action.equalsIgnoreCase("mandate")) {
            authMessage = context.getResources().getString(R.string.npcicentral_auth_message);
        }

        return authMessage;
    }

    /**
     * Applies a foreground color and the TypefaceProvider typeface to the same range, with start
     * inclusive and end exclusive. Both must lie within content, or setSpan throws
     * IndexOutOfBoundsException. For content "Pay 100" with start 4 and end 7, only "100" is
     * styled. The EXCLUSIVE_EXCLUSIVE flags keep text inserted at either edge outside the styling.
     */
    public SpannableString createStyledText(Context context, int start, int end, int color, String content) {
            Typeface titleTypeface = TypefaceProvider.getTypeface(context);
            SpannableString ss = new SpannableString(content);

            // Apply color span
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(color);
            ss.setSpan(foregroundColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Apply custom typeface span
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(titleTypeface);
            ss.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
    }

    public String getPinSubtitle(Context context, String action, String credType, String subType, String m_subActionValue) {
        String pinSubtitle = "";

        // Order matters here: changeMpin with MPIN is taken by this branch, so the next one only
        // serves setMpin with MPIN or NMPIN and changeMpin with NMPIN. ATMPIN is checked before
        // the generic PIN branch, and unmatched input returns "".
        if (action.equalsIgnoreCase("changeMpin") && subType.equalsIgnoreCase("MPIN")) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_pin_change_mpin);
        } else if ((action.equalsIgnoreCase("setMpin") || action.equalsIgnoreCase("changeMpin")) && (subType.equalsIgnoreCase("MPIN") || subType.equalsIgnoreCase("NMPIN"))) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_set_new_mpin);
        } else if ((credType.equalsIgnoreCase("OTP")) && (subType.equalsIgnoreCase("AADHAAR"))) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_aadhaar_otp);
        } else if (credType.equalsIgnoreCase("PIN") && subType.equalsIgnoreCase("ATMPIN")) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_atm_pin);
        } else if ((credType.equalsIgnoreCase("OTP")) && (subType.equalsIgnoreCase("SMS"))) {
            // The SMS subtitle is formatted with m_subActionValue parsed as an int, so "6" gives
            // 6; a non-numeric value throws NumberFormatException.
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_otp, Integer.parseInt(m_subActionValue));
        } else if (credType.equalsIgnoreCase("PIN")) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_pin);
        } else if (credType.equalsIgnoreCase("pay")) {
            pinSubtitle = context.getResources().getString(R.string.npcicentral_subtitle_enter_pin_pay_val);
        }
        return pinSubtitle;
    }

    public String getTransactionTitle(Context context, String action, String credType, String subType, String m_subActionValue) {
        String transactionTitle = "";

        if (action.equalsIgnoreCase("mandate")) {
            // This switch compares m_subActionValue exactly, case included, and a null value
            // throws NullPointerException. Unlisted values such as "CREATE" get the default
            // mandate acceptance title.
            switch (m_subActionValue) {
                case "create":
                case "createMandatePay":
                case "liteCreate":
                    transactionTitle = context.getResources().getString(R.string.npcicentral_title_pin_pay);
                    break;
                case "circleCreate":
                    transactionTitle = context.getResources().getString(R.string.npcicentral_title_circle_create);
                    break;
                case "modify":
                case "pause":
                case "litePause":
                case "liteModify":
                case "circleModify":
                case "unpause":
                case "liteUnpause":
                case "revoke":
                case "liteRevoke":
                case "circleRevoke":
                case "transfer":
                case "reservePayCreate":
                case "reservePayModify":
                case "reservePayRevoke":
                case "view":
                    transactionTitle = context.getResources().getString(R.string.npcicentral_title_default);
                    break;
                default:
                    transactionTitle = context.getResources().getString(R.string.mandate_acceptance_transaction_title);
                    break;
            }
        } else if (action.equalsIgnoreCase("pay") || action.equalsIgnoreCase("auth") || action.equalsIgnoreCase("collect") || action.equalsIgnoreCase("reqBalChk")) {
            transactionTitle = context.getResources().getString(R.string.npcicentral_title_pin_pay);
        } else if (action.equalsIgnoreCase("setInternationalFlow") || action.equalsIgnoreCase("reqUserAuth")) {
            transactionTitle = context.getResources().getString(R.string.npcicentral_title_default);
        } else if (action.equalsIgnoreCase("reqBalEnq")) {
            transactionTitle = context.getResources().getString(R.string.npcicentral_title_bal);
        } else {
            // Any unrecognised action falls back to the mandate acceptance title instead of an
            // empty string.
            transactionTitle = context.getResources().getString(R.string.mandate_acceptance_transaction_title);
        }
        return transactionTitle;
    }

    public String getPinHint(Context context, String action, String credType, String subType, String m_PinSize) {
        String pinHint = "";

        // The re-enter hint depends on the action alone and wins over every credential rule below
        // it.
        if (action.equalsIgnoreCase("RE-ENTER PIN")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_otp_reenter);
        } else if (action.equalsIgnoreCase("changeMpin") && subType.equalsIgnoreCase("MPIN")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_enter_pin_change_mpin);
        } else if ((action.equalsIgnoreCase("setMpin") || action.equalsIgnoreCase("changeMpin")) && (subType.equalsIgnoreCase("MPIN") || subType.equalsIgnoreCase("NMPIN"))) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_set_new_mpin);
        } else if (credType.equalsIgnoreCase("OTP") && subType.equalsIgnoreCase("AADHAAR")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_otp_aadhaar);
        } else if (credType.equalsIgnoreCase("PIN") && subType.equalsIgnoreCase("ATMPIN")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_atm_pin);
        } else if (credType.equalsIgnoreCase("OTP") && subType.equalsIgnoreCase("SMS")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_otp_mobile);
        } else if (credType.equalsIgnoreCase("CARD") && subType.equalsIgnoreCase("CARDDETAILS") && m_PinSize.equalsIgnoreCase("4")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_card_cvv);
        } else if (credType.equalsIgnoreCase("CARD") && subType.equalsIgnoreCase("CARDDETAILS")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_card_details);
        } else if (credType.equalsIgnoreCase("PIN")) {
            pinHint = context.getResources().getString(R.string.npcicentral_hint_pin);
        }
        return pinHint;
    }

    /**
     * Returns single instance of the class.
     */
    public static UIHelper getInstance() {
        // Created on the first call and reused on later ones; because _instance is public and
        // static, any assignment to it changes what later calls return.
        if (_instance == null) {
            _instance = new UIHelper();
        }

        return _instance;
    }

    /**
     * Returns the removed element for an index from 0 to size minus 1. Otherwise the list is left
     * unchanged and null is returned, as for index 3 on a three-item list; a null element removed
     * at a valid index also comes back as null.
     */
    public Object removeItem(ArrayList list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.remove(index);
        }
        else
            return null;
    }

    /**
     * An index equal to size appends, so index 3 on a three-item list adds at the end, while 4 or
     * -1 is ignored with no signal.
     */
    public void insertItem(ArrayList list, int index, Object element) {
        if (index >= 0 && index <= list.size()) {
            list.add(index, element);
        }
    }
}
