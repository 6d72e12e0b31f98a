package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK's native media ad, which no registry serves: the SDK only holds it in fields.
 */
public class NativeMediaADData {
}
