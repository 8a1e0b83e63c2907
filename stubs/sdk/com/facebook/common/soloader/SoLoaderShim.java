/*
 * Stand-in for the SoLoaderShim of older Fresco releases, which the served Fresco no longer has:
 * loads a native library through the system loader, and reports a library that is not there as an
 * exception.
 */
package com.facebook.common.soloader;

public class SoLoaderShim {

    public static void loadLibrary(String libraryName) {
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            throw new IllegalStateException("native library " + libraryName + " is not available", e);
        }
    }
}
