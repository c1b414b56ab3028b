// Stand-in for the AppLovin MAX ad SDK, which has no ad network here: an ad that loaded.
package com.applovin.mediation;

public interface MaxAd {
}
