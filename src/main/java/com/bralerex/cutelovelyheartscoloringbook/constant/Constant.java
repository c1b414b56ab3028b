/*
 * Names the asset folder holding the coloring pictures and lists a folder's assets as sorted
 * relative paths.
 */
package com.bralerex.cutelovelyheartscoloringbook.constant;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Constant {
    public static final String IMG_ICON_FOLDER = "coloring";

    public static List<String> getAllImages(String folder, Context context) {
        List<String> images = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            // Plain string order, so "10.png" sorts before "2.png"; if listing fails the list
            // comes back empty.
            Arrays.sort(names);
            for (String name : names) {
                images.add(folder + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return images;
    }
}
