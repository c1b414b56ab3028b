/*
 * A named group of SetColor entries; the getter returns the stored list itself, so callers change
 * it directly.
 */
package com.bralerex.cutelovelyheartscoloringbook.colorManager;

import java.util.ArrayList;
import java.util.List;

public class ColorUtil {


    public String name;

    private List<SetColor> setColors = new ArrayList<SetColor>();

    public List<SetColor> getSetColors() {
        return setColors;
    }
}
