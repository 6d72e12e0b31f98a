/*
 * Response holder with a single URL string.
 */
package ai.talbevan.ttcloud.sdk.model;

 public class MyUrlCallbackEntity {

    public String url;
 }
