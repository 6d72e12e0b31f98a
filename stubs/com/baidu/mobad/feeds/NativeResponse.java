package com.baidu.mobad.feeds;

/**
 * Stand-in for the Baidu ad SDK's native ad, which no registry serves: the SDK only holds it in fields.
 */
public class NativeResponse {
}
