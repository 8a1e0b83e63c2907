/*
 * Stand-in for ISBaseScanActivity of the intsig bank-card recognition SDK, which is not served.
 * Only its frame helper is used: rotateNV21 turns an NV21 camera frame by a multiple of 90 degrees.
 */
package com.intsig.ccrengine;

public class ISBaseScanActivity {

    /**
     * Turns an NV21 frame of width x height clockwise by 90, 180 or 270 degrees; any other angle
     * gives the frame back unturned. A frame turned by 90 or 270 is height x width.
     */
    public static byte[] rotateNV21(byte[] nv21, int width, int height, int degrees) {
        if (degrees != 90 && degrees != 180 && degrees != 270) {
            return nv21;
        }
        int frameSize = width * height;
        byte[] out = new byte[nv21.length];
        int outWidth = degrees == 180 ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] p = turn(x, y, width, height, degrees);
                out[p[1] * outWidth + p[0]] = nv21[y * width + x];
            }
        }
        // The interleaved V/U plane holds one pair for each 2x2 block of pixels.
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        int outChromaWidth = outWidth / 2;
        for (int y = 0; y < chromaHeight; y++) {
            for (int x = 0; x < chromaWidth; x++) {
                int[] p = turn(x, y, chromaWidth, chromaHeight, degrees);
                int from = frameSize + (y * chromaWidth + x) * 2;
                int to = frameSize + (p[1] * outChromaWidth + p[0]) * 2;
                out[to] = nv21[from];
                out[to + 1] = nv21[from + 1];
            }
        }
        return out;
    }

    private static int[] turn(int x, int y, int width, int height, int degrees) {
        switch (degrees) {
            case 90:
                return new int[] {height - 1 - y, x};
            case 180:
                return new int[] {width - 1 - x, height - 1 - y};
            default:
                return new int[] {y, width - 1 - x};
        }
    }
}
