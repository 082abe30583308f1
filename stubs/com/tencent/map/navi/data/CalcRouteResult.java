/*
 * Stand-in for the Tencent navigation SDK's CalcRouteResult. Plain stand-in: the Tencent navigation
 * SDK is served by no registry, and it computes no road route. The stand-in never reports one.
 */
package com.tencent.map.navi.data;

public class CalcRouteResult {
}
