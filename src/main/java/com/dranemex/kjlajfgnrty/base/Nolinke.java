/*
 * Holds no fields; its only member is an explicit no-argument constructor.
 */
package com.dranemex.kjlajfgnrty.base;

public class Nolinke {

    public Nolinke() {
    }
}
