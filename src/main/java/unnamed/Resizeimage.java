package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Helpers for pulling an embedded thumbnail out of a JPEG stream and for scaling an image to a
 * fixed width.
 */
public class Resizeimage {

    /**
     * Returns the bytes from the first embedded start-of-image marker after the file's own one, up
     * to and including its end-of-image marker, or null if the first two bytes are not FF D8 or
     * reading fails, as when the stream ends first.
     */
    public static byte[] getThumbFromFile(InputStream fileIS) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] rawarray = new byte[1];
        try {
            byte onebyte, lastByte;
            //if file has right signature
            fileIS.read(rawarray);
            lastByte = rawarray[0];
            fileIS.read(rawarray);
            onebyte = rawarray[0];
            // Bytes are masked with 0xff because Java bytes are signed, so (byte)0xFF compares as
            // -1.
            if (0xFF == (0xff & lastByte) && (0xD8 == (0xff & onebyte))) {
                onebyte = 0;
                // The scan ends on a nested FF D8, or with an exception at the end of the stream.
                while (true) {
                    // skip to the next marker prefix
                    while (onebyte != (byte) 0xFF) {
                        if (fileIS.read(rawarray) < 0) throw new EOFException();
                        onebyte = rawarray[0];
                    }
                    if (fileIS.read(rawarray) < 0) throw new EOFException();
                    onebyte = rawarray[0];
                    if (0xD8 == (0xff & onebyte)) {
                        // embedded image starts: copy it up to its end-of-image marker
                        baos.write(0xFF);
                        baos.write(onebyte);
                        lastByte = 0;
                        while (true) {
                            while (lastByte != (byte) 0xFF) {
                                if (fileIS.read(rawarray) < 0) throw new EOFException();
                                lastByte = rawarray[0];
                                baos.write(lastByte);
                            }
                            if (fileIS.read(rawarray) < 0) throw new EOFException();
                            lastByte = rawarray[0];
                            baos.write(lastByte);
                            if (0xD9 == (0xff & lastByte)) {
                                baos.flush();
                                return baos.toByteArray();
                            }
                        }
                    }
                }
            }
            fileIS.close();
            fileIS.reset();
        } catch (Exception e) {
            System.out.println(" getThumbFromFile(): " + e.toString());
        }
        return null;
    }

    public static Image createThumbnail(Image image) {

        // Thumbnail width is fixed at 64 pixels; height keeps the aspect ratio, e.g. a 320x240
        // source gives 64*240/320 = 48.
        int WIDTH = 64;

        int sourceWidth = image.getWidth();

        int sourceHeight = image.getHeight();

        int resizedHeight = (sourceHeight * WIDTH) / sourceWidth;

        Image thumb = Image.createImage(WIDTH, resizedHeight);

        Graphics g = thumb.getGraphics();

        for (int y = 0; y < resizedHeight; y++) {

            for (int x = 0; x < WIDTH; x++) {

                // A 1x1 clip means each drawImage call paints exactly one destination pixel.
                g.setClip(x, y, 1, 1);

                // Offsetting the whole source by x minus the sampled column puts source pixel
                // x*sourceWidth/64 at destination x, giving nearest-neighbour sampling.
                int dx = x - (x * sourceWidth / WIDTH);

                int dy = y - (y * sourceHeight / resizedHeight);

                g.drawImage(image, dx, dy, Graphics.LEFT | Graphics.TOP);

            }

        }

        // Copying into an immutable image returns a thumbnail that can no longer be drawn on.
        thumb = Image.createImage(thumb);

        return thumb;

    }
}
