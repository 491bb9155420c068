/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package com.google.whispernet.nano;

public class Data {}
