/*
 * Stand-in for the app's server, which can't be had: the pictures it draws.
 */
package hemaserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import javax.imageio.ImageIO;

/** PNG pictures drawn pixel by pixel (no fonts needed): solid placeholders and the picture code. */
final class Pictures {
    /** Segments a..g of each digit, seven-segment style. */
    private static final String[] SEGMENTS = {
            "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private Pictures() {
    }

    static byte[] solid(String color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, width, height, Integer.parseInt(color.substring(1), 16));
        return png(image);
    }

    /** The digits on a light background, each slightly shifted, with a few noise dots. */
    static byte[] code(String digits, Random random) {
        int width = 48 + digits.length() * 56, height = 88;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, width, height, 0xF2F2F2);
        for (int i = 0; i < digits.length(); i++) {
            int x = 24 + i * 56 + random.nextInt(9), y = 12 + random.nextInt(9);
            int ink = 0x202060 + random.nextInt(0x60) * 0x10000;
            String on = SEGMENTS[digits.charAt(i) - '0'];
            int w = 32, h = 28, t = 6;
            if (on.indexOf('a') >= 0) fill(image, x, y, w, t, ink);
            if (on.indexOf('b') >= 0) fill(image, x + w - t, y, t, h, ink);
            if (on.indexOf('c') >= 0) fill(image, x + w - t, y + h, t, h, ink);
            if (on.indexOf('d') >= 0) fill(image, x, y + 2 * h - t, w, t, ink);
            if (on.indexOf('e') >= 0) fill(image, x, y + h, t, h, ink);
            if (on.indexOf('f') >= 0) fill(image, x, y, t, h, ink);
            if (on.indexOf('g') >= 0) fill(image, x, y + h - t / 2, w, t, ink);
        }
        for (int i = 0; i < 240; i++) image.setRGB(random.nextInt(width), random.nextInt(height), 0x909090);
        return png(image);
    }

    private static void fill(BufferedImage image, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) image.setRGB(i, j, rgb);
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
