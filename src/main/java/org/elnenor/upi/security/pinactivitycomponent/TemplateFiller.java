/*
 * Builds a message from JSON data by choosing one of four encoded template references, resolving
 * it through the ComponentContext into template text, and replacing each [key] placeholder with
 * the matching data value. The context passed at construction therefore decides what text each
 * template reference produces.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class TemplateFiller {

    public final ComponentContext decoder;

    public TemplateFiller(ComponentContext decoder) {
        this.decoder = decoder;
    }

    public String fillTemplate(JSONObject data) {
        String template = null;

        // The checks run in this order, so an auth request uses the first template even if it also
        // carries a wallet address or P2M flag.
        if(data.optString("credType","").equalsIgnoreCase("auth")) {
            template = decodeSegments("MTQ=");
        } else if (data.has("eRupeeWalletAddress")) {
            template = decodeSegments("MS03LTItMTEtMTI=");
        } else if (data.optString("isP2mTxn").equals("true")){
            template = decodeSegments("MTM=");
        } else {
            template = decodeSegments("MS03LTItNA==");
        }
        String finalizedMessage = null;
        // An empty template yields null rather than an empty string.
        if (!template.isEmpty()) {
            // Replace every [key] placeholder with the matching value from the data
            Matcher m = Pattern.compile("\\[([^\\]]*)\\]").matcher(template);
            StringBuffer msgBuilder = new StringBuffer(1000);

            while (m.find()) {
                String str = m.group();
                String sub = str.substring(1,str.length()-1);
                // optString gives an empty string for a missing key, so a placeholder with no
                // matching key is simply removed; quoteReplacement keeps any $ or backslash in the
                // value literal.
                String replacement = data.optString(sub);
                m.appendReplacement(msgBuilder, Matcher.quoteReplacement(replacement));
            }

            m.appendTail(msgBuilder);
            finalizedMessage = msgBuilder.toString();
        }

        return finalizedMessage;
    }

    /**
     * The reference is Base64-decoded into dash-separated segment names, each segment is looked up
     * with getVersionProperty, the results are concatenated in order, and that concatenation is
     * Base64-decoded again into the template.
     */
    public final String decodeSegments(final String template) {
        final String readable = new String(Base64Util.decode(template, -1));

        final String[] segments = readable.split("-");
        String keyChain = "";
        for (String segment: segments) {
            keyChain = keyChain + decoder.getVersionProperty(segment);
        }

        final String templateStr = new String(Base64Util.decode(keyChain, -1));
        return templateStr;
    }
}
