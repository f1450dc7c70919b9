/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.dranemex.kjlajfgnrty.base;

public class ClickChat {
}
