/*
 * Thread that uploads the image currently selected in Thismonth as a multipart HTTP request, then
 * asks the platform to open a publish page for that upload.
 */
package unnamed;

import com.elmerio.promotion.TwistMathLib;
import com.sun.lwuit.Image;

import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;

class ThismonthFacebookUploader extends Thread {
    public void run()
    {
            // A number drawn from a time-seeded Random names the uploaded file and is passed again
            // in the page request, so both refer to the same upload.
            Random rand = new Random(System.currentTimeMillis());
                int l = TwistMathLib.abs(rand.nextInt() * 99999999);
                MultipartHttpConnection m = new MultipartHttpConnection("http://www.media-upload.example/timeline/abc.aspx");
                int width = owner.select.getWidth();
                // Only the top 60 percent of the rows is sent, because createImage reads the first
                // width times height entries of renderdata. A 100 by 200 selection, for example,
                // becomes a 100 by 120 upload.
                int height = 60 * owner.select.getHeight() / 100;
                m.addImg(Image.createImage(owner.renderdata, width, height), l + ".jpg", "SketchEffect");
                String ext = ".jpg";
                // The reply of send is only printed; the publish page is requested whatever the
                // reply says.
                System.out.println(m.send());

                try
                {
                    // platformRequest hands the page to the device; if it fails, the exception is
                    // only printed.
                    TimeLine.mid.platformRequest("http://www.media-upload.example/timeline/publishFacebook.php?imglink=" + l + ext);
                }
                catch (ConnectionNotFoundException ex)
                {
                    ex.printStackTrace();
                }
    }
     private final Thismonth owner;

     ThismonthFacebookUploader(Thismonth thismonth)
    {
        owner = thismonth;     
    }


}
