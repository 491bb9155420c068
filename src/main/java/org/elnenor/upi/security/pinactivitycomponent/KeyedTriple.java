/*
 * Mutable holder for three strings and an integer code, filled either by the three-argument
 * constructor or field by field through setters. No constructor sets code, so it stays 0 until
 * setCode is called.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class KeyedTriple {
    public int code;
    public String first;
    public String second;
    public String third;

    public KeyedTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three strings null and code 0, so callers must fill the fields through the
     * setters.
     */
    public KeyedTriple() {
    }

    public String getThird() {
        return this.third;
    }

    public int getCode() {
        return this.code;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
