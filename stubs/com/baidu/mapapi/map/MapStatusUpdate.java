/** Stand-in for Baidu Map's MapStatusUpdate: how to change a map status (the real SDK is not served and needs a native renderer). */
package com.baidu.mapapi.map;

import java.util.function.UnaryOperator;

public class MapStatusUpdate {
    final UnaryOperator<MapStatus> op;

    MapStatusUpdate(UnaryOperator<MapStatus> op) { this.op = op; }
}
