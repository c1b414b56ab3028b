/*
 * Declares a class with no fields or methods.
 */
package com.bralerex.cutelovelyheartscoloringbook.utils;

public class ConnectionDetector {
}
