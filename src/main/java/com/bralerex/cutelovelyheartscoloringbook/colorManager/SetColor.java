/*
 * Holds one color string with a package-visible index.
 */
package com.bralerex.cutelovelyheartscoloringbook.colorManager;

public class SetColor {
    public String color;
    int index;
}
