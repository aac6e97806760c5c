// Stand-in for the ad SDK's native template ad (an ad service, not rebuilt here).
package com.bird.angel;

public interface NativeAd {
}
