/*
 * Stand-in for the Legend method-hooking library (com.lody.legend), which is not served from a
 * public Maven repository. Replacing a method's code at run time needs that library's native part,
 * so hookMethod refuses with an exception.
 */
package com.lody.legend;

import java.lang.reflect.Method;

public class HookManager {

    private static final HookManager DEFAULT = new HookManager();

    public static HookManager getDefault() {
        return DEFAULT;
    }

    public void hookMethod(Method origin, Method hook) {
        throw new UnsupportedOperationException("cannot hook " + origin + ": method hooking is not available");
    }
}
