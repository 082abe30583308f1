/*
 * Plain stand-in for the Tencent map SDK's IOverlay (the served SDK needs its native engine, which
 * cannot load under Robolectric): the common type of things put on the map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public interface IOverlay {
}
