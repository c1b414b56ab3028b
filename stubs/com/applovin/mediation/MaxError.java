// Stand-in for the AppLovin MAX ad SDK: why an ad failed (never made here, as no load fails).
package com.applovin.mediation;

public interface MaxError {
}
