package harness;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * Files on the emulator's memory card and phone memory, as a camera leaves them: JPEG photos
 * with an EXIF thumbnail (APP1, IFD1's JPEGInterchangeFormat), and videos, dated days ago.
 */
public final class Media {

	/** The folders behind Constant.imagepath and Constant.videopath. */
	public static final String[] IMAGES = {"E:/Images", "C:/Data/Images"};
	public static final String[] VIDEOS = {"E:/Videos", "C:/Data/Videos"};

	/** Writes folder/name under the emulator's file system, modified daysAgo days before now. */
	public static File put(String folder, String name, int daysAgo) throws IOException {
		// The emulator maps roots such as E: and C: to folders under home's
		// .microemulator/filesystem.
		File dir = new File(Emulator.home(), ".microemulator/filesystem/" + folder);
		dir.mkdirs();
		File f = new File(dir, name);
		// Hue is the name's hash mod 97 over 97, e.g. hash 200 gives 6/97, so names differ in
		// colour. Other files hold only an MP4 ftyp box header of size 0x18.
		Files.write(f.toPath(), name.endsWith("jpg") ? photo(Color.getHSBColor(name.hashCode() % 97 / 97f, 1, 1))
				: new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -daysAgo);
		// The modification date is set daysAgo days before now.
		f.setLastModified(c.getTimeInMillis());
		return f;
	}

	/** A 320x240 JPEG of one colour whose EXIF block holds an 80x60 JPEG thumbnail. */
	public static byte[] photo(Color colour) throws IOException {
		byte[] thumb = jpeg(colour, 80, 60);
		byte[] main = jpeg(colour, 320, 240);
		ByteArrayOutputStream tiff = new ByteArrayOutputStream();
		// big-endian TIFF: IFD0 at 8 with no entries, IFD1 at 14 with the thumbnail's offset and length
		int thumbAt = 14 + 2 + 2 * 12 + 4;
		// Byte order MM, magic 42 and IFD0 at 8. IFD0 has 0 entries and its next IFD at 14. IFD1
		// holds 2 entries.
		tiff.write(new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 0, 0, 0, 0, 14, 0, 2});
		tiff.write(entry(0x201, thumbAt));
		tiff.write(entry(0x202, thumb.length));
		// A next-IFD offset of 0 ends the chain.
		tiff.write(new byte[4]);
		tiff.write(thumb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The APP1 length counts its own 2 bytes, the 6-byte "Exif\0\0" and the TIFF block. It is
		// written as 16 bits, so it must stay below 65536.
		int length = 2 + 6 + tiff.size();
		out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, (byte) (length >> 8), (byte) length});
		out.write(new byte[] {'E', 'x', 'i', 'f', 0, 0});
		tiff.writeTo(out);
		// The main JPEG's SOI, its first 2 bytes, is skipped; the file already starts with one.
		out.write(main, 2, main.length - 2);
		return out.toByteArray();
	}

	private static byte[] entry(int tag, int value) {
		// Tag, type 4 (LONG), count 1, then the value, all big-endian.
		return new byte[] {(byte) (tag >> 8), (byte) tag, 0, 4, 0, 0, 0, 1,
				(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
	}

	private static byte[] jpeg(Color colour, int w, int h) throws IOException {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(colour);
		g.fillRect(0, 0, w, h);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}
}
