/*
 * Mutable holder for four strings (token, mode, hint and alias) filled through setters. Only token
 * has a getter; the others are read as public fields.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class PinFormData {

    public String token;
    public String mode;
    public String hint;
    public String alias;

    public String getToken(){
        return token;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setToken(String token){
        this.token = token;
    }

    public void setHint(String hint){
        this.hint = hint;
    }

    public void setAlias(String alias){
        this.alias = alias;
    }

}
