package unnamed;

import com.sun.lwuit.Image;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Uploads one image as a multipart/form-data POST. CLDC has no image encoder, so the image is
 * sent as an uncompressed 24-bit BMP written here.
 */
public class MultipartHttpConnection {

    /**
     * The Content-Type header and both part delimiters use this value, so they always match.
     */
    private static final String BOUNDARY = "----------TimeLine7d93a2b1c40e";
    private String url;
    private byte[] imgData;
    private String fileName;
    private String fieldName;

    public MultipartHttpConnection(String url) {
        this.url = url;
    }

    /**
     * Keeps the image, as BMP bytes, for the file part named fieldName with the file name fileName.
     */
    public void addImg(Image img, String fileName, String fieldName) {
        // The pixels are converted now, so later changes to img do not reach the upload.
        this.imgData = toBmp(img.getRGB(), img.getWidth(), img.getHeight());
        this.fileName = fileName;
        this.fieldName = fieldName;
    }

    /**
     * Posts the image and returns the server's reply, or the error's text when the upload fails.
     */
    public String send() {
        // Each call opens a new connection and sends the image most recently given to addImg.
        HttpConnection hc = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            // The opening delimiter is "--" plus the boundary. The blank line ends the part
            // headers, and the BMP bytes follow directly.
            byte[] head = ("--" + BOUNDARY + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: image/bmp\r\n\r\n").getBytes();
            // The CRLF before the closing delimiter belongs to the delimiter, not to the image
            // data.
            byte[] tail = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();
            hc = (HttpConnection) Connector.open(url, Connector.READ_WRITE);
            hc.setRequestMethod(HttpConnection.POST);
            hc.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // This must equal the bytes written below, so head and tail are built before anything
            // is sent.
            hc.setRequestProperty("Content-Length", String.valueOf(head.length + imgData.length + tail.length));
            os = hc.openOutputStream();
            os.write(head);
            os.write(imgData);
            os.write(tail);
            os.flush();
            is = hc.openInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int n;
            while ((n = is.read(buf)) != -1) {
                reply.write(buf, 0, n);
            }
            return new String(reply.toByteArray());
        } catch (Exception e) {
            // Every failure comes back as text, so a caller cannot tell a failure from a server
            // reply by its type.
            return e.toString();
        } finally {
            // Close errors are ignored, so the reply or error text already chosen is still
            // returned.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
                if (hc != null) {
                    hc.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes ARGB pixels as a BMP file: a 14-byte file header, a 40-byte BITMAPINFOHEADER, then the
     * rows bottom-up, each pixel as blue, green, red, each row padded to a multiple of 4 bytes.
     * Alpha is dropped. For example, a 3x2 image has 12-byte rows and is 54 + 24 = 78 bytes long.
     */
    private static byte[] toBmp(int[] argb, int width, int height) {
        // Rows are padded to 4 bytes: width 3 gives 9 bytes, padded to 12, and width 5 gives 15,
        // padded to 16.
        int rowSize = (width * 3 + 3) & ~3;
        byte[] bmp = new byte[54 + rowSize * height];
        bmp[0] = 'B';
        bmp[1] = 'M';
        putInt(bmp, 2, bmp.length);
        putInt(bmp, 10, 54);
        putInt(bmp, 14, 40);
        putInt(bmp, 18, width);
        putInt(bmp, 22, height);
        // One colour plane at 24 bits per pixel. Compression at offset 30 stays 0, which means
        // uncompressed.
        bmp[26] = 1;
        bmp[28] = 24;
        putInt(bmp, 34, rowSize * height);
        // 2835 pixels per metre, about 72 dpi, horizontally and vertically.
        putInt(bmp, 38, 2835);
        putInt(bmp, 42, 2835);
        for (int y = 0; y < height; y++) {
            // A positive height means bottom-up, so source row 0 is written as the last row of the
            // file.
            int pos = 54 + (height - 1 - y) * rowSize;
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                // The low byte of an ARGB int is blue, so shifts of 0, 8 and 16 give blue, green,
                // red. Padding bytes stay zero from the array's creation.
                bmp[pos++] = (byte) p;
                bmp[pos++] = (byte) (p >> 8);
                bmp[pos++] = (byte) (p >> 16);
            }
        }
        return bmp;
    }

    /**
     * Little-endian, as every BMP header field is.
     */
    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }
}
