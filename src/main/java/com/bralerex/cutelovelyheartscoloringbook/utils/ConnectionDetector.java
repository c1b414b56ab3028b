package com.bralerex.cutelovelyheartscoloringbook.utils;

/**
 * Held by the grid as its field cd; nothing calls a member of it.
 */
public class ConnectionDetector {
}
