/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

public interface FragmentMarker {
}
