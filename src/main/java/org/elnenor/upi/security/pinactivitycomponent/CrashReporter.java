/*
 * Serves as a thread's uncaught-exception handler that writes the crash's stack trace to the
 * Android log and then ends the process. It also offers a static lookup that turns a result
 * message into a numeric code. The two parts share only the newline field used in the log text.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Crash Reporter class is used to print out crashes during exceptions.
 */

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public String newline = "\n";

    /**
     * Maps an error message to its numeric code
     *
     * @param errorCode - received error message
     * @return numeric error code, 100 if the message is unknown
     */

    public static int errorCode(String errorCode) {
        // Matching is exact and case-sensitive, so the en dash in the purse action code message
        // must match exactly, and a null argument makes the string switch throw
        // NullPointerException. For example "Invalid token" returns 114, while "invalid token"
        // falls through to 100.
        switch (errorCode) {
            case "Success":
                return 0;
            case "Conditions of use not satisfied":
                return 101;
            case "Insufficient funds":
                return 110;
            case "Tokens not available":
                return 111;
            case "Invalid token mix":
                return 112;
            case "Declined – purse action code":
                return 113;
            case "Invalid token":
                return 114;
            case "Duplicate token":
                return 115;
            case "Invalid issuer certificate":
                return 120;
            case "Invalid purse certificate":
                return 121;
            case "Incompatible purse product type":
                return 122;
            case "Incompatible purse currency":
                return 123;
            case "Incompatible purse country":
                return 124;
            case "Invalid authentication signature":
                return 130;
            case "Invalid request value signature":
                return 131;
            case "Invalid transfer value signature":
                return 132;
            case "Invalid acknowledge value signature":
                return 133;
            case "Invalid issuer signature":
                return 134;
            case "Purse on deny list":
                return 140;
        }
        return 100;
    }

    /**
     * Logs the stack trace of an uncaught exception and kills the process.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The stack trace is printed into an in-memory writer so it can be embedded as one string
        // inside the single log entry below.
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        Log.e("Exception!!!", "************ LOCATION OF ERROR ************\n\nNPCI Common Library" + newline + "\n************ CAUSE OF ERROR ************\n\n" + result.toString() + newline);
        // Killing the process means execution never returns to the thread that threw.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
