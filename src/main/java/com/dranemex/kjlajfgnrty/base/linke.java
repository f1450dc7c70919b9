package com.dranemex.kjlajfgnrty.base;

/**
 * Empty type with no fields or methods, so only its class carries meaning.
 */
public class linke {
}
