// Stands in for LWUIT's com.sun.lwuit.Image (LWUIT is served by no registry): a wrapper of an
// lcdui Image with the members the project calls, written from its callers.
package com.sun.lwuit;

import java.io.IOException;

/**
 * An image to put on a Label or Button. Pixels are ARGB; scaling picks the nearest pixel.
 */
public class Image {

    private final javax.microedition.lcdui.Image image;
    private int[] rgbCache;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    /**
     * Loads an image resource, e.g. "/today.png".
     */
    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    /**
     * Decodes PNG or JPEG bytes.
     */
    public static Image createImage(byte[] data, int offset, int length) {
        return new Image(javax.microedition.lcdui.Image.createImage(data, offset, length));
    }

    /**
     * Makes an image of w by h ARGB pixels, alpha kept.
     */
    public static Image createImage(int[] argb, int width, int height) {
        return new Image(javax.microedition.lcdui.Image.createRGBImage(argb, width, height, true));
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /**
     * The ARGB pixels, row by row, in a new array.
     */
    public int[] getRGB() {
        int w = image.getWidth();
        int[] pixels = new int[w * image.getHeight()];
        image.getRGB(pixels, 0, w, 0, 0, w, image.getHeight());
        return pixels;
    }

    /**
     * The ARGB pixels, read once and kept.
     */
    public int[] getRGBCached() {
        if (rgbCache == null) {
            rgbCache = getRGB();
        }
        return rgbCache;
    }

    /**
     * A copy of width by height pixels.
     */
    public Image scaled(int width, int height) {
        int srcW = getWidth();
        int srcH = getHeight();
        int[] src = getRGB();
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = (y * srcH / height) * srcW;
            for (int x = 0; x < width; x++) {
                dst[y * width + x] = src[row + x * srcW / width];
            }
        }
        return createImage(dst, width, height);
    }

    /**
     * A copy height pixels high, the width following the aspect ratio.
     */
    public Image scaledHeight(int height) {
        return scaled(Math.max(1, getWidth() * height / getHeight()), height);
    }

    javax.microedition.lcdui.Image lcdImage() {
        return image;
    }
}
