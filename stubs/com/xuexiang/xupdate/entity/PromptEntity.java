// Stand-in for XUpdate (com.xuexiang.xupdate, not served by Maven Central), written from the
// calls made by the app's update code (com.zennovex.common.update).
package com.xuexiang.xupdate.entity;

/**
 * Looks of the prompt; the app's prompter draws its own, so nothing is set here.
 */
public class PromptEntity {
}
