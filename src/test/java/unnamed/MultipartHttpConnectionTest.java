package unnamed;

import static harness.Emulator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.sun.lwuit.Image;

public class MultipartHttpConnectionTest {

	/** The share job's upload: the stand-in stores a BMP with the photo's pixels. */
	@Test
	public void uploadedImageIsStoredWithItsPixels() throws Exception {
		start("com.elmerio.promotion.MainMidlet"); // any MIDlet: MicroEmulator's Connector and images
		int w = 7, h = 5; // 21-byte rows, padded to 24
		int[] argb = new int[w * h];
		for (int i = 0; i < argb.length; i++) {
			// Each pixel is opaque, with its channels taken from its index and kept within 0 to
			// 255; for example, i = 1 gives red 7, green 250, blue 103.
			argb[i] = 0xff000000 | (i * 7 << 16) | (255 - i * 5 << 8) | (i * 3 + 100);
		}
		MultipartHttpConnection mhc = new MultipartHttpConnection("http://www.upload.example/timeline/abc.aspx");
		mhc.addImg(Image.createImage(argb, w, h), "12345.jpg", "SketchEffect");
		String reply = mhc.send();
		assertTrue(reply, reply.startsWith("stored 12345.jpg"));

		BufferedImage stored = ImageIO.read(new File(home(), "uploads/12345.jpg"));
		assertEquals(w, stored.getWidth());
		assertEquals(h, stored.getHeight());
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// This is an exact comparison, so the stored colours must survive unchanged.
				assertEquals("pixel " + x + "," + y, argb[y * w + x], stored.getRGB(x, y));
			}
		}
	}
}
