package com.ak.android.engine.nav;

/**
 * Stand-in for the 360 ad SDK's native ad, which no registry serves: the SDK only holds it in fields.
 */
public class NativeAd {
}
