/*
 * Holds the sequence number that the workbench passes with each JPush alias call.
 */
package com.norridor.daidriving.JPushManager;

public class TagAliasOperatorHelper {
    public static int sequence = 1;
}
