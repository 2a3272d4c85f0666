/*
 * Declares an empty public class with no fields or methods.
 */
package com.obleren.lerist.llibrarys;

public class L {
}
