/*
 * InvocationHandler for java.lang.reflect.Proxy that prints the method name to System.out before
 * and after forwarding each call to the wrapped target, then returns the target's result. All four
 * mode branches, including the default, run the same steps, so the mode value does not change
 * behavior. Reflection failures propagate, and the target's own exception arrives wrapped in
 * InvocationTargetException, which the proxy wraps again in UndeclaredThrowableException unless
 * the interface method declares it. In each failing case the "After" line is not printed.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyLoggingHandler implements InvocationHandler {

    public final Object target;
    public final int mode;

    public ProxyLoggingHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        PrintStream out = System.out;
        switch (mode) {
            case 0:
                out.println("Before method: " + method.getName());
                // Method.invoke accepts the null args array that a proxy passes for methods
                // without parameters.
                Object result = method.invoke(target, args);
                out.println("After method: " + method.getName());
                return result;
            case 1:
                out.println("Before method: " + method.getName());
                Object result1 = method.invoke(target, args);
                out.println("After method: " + method.getName());
                return result1;
            case 2:
                out.println("Before method: " + method.getName());
                Object result2 = method.invoke(target, args);
                out.println("After method: " + method.getName());
                return result2;
            default:
                out.println("Before method: " + method.getName());
                Object result3 = method.invoke(target, args);
                out.println("After method: " + method.getName());
                return result3;
        }
    }
}
