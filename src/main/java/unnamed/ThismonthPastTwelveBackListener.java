package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

/**
 * Returns from the remaining images form to this month's grid and reloads it.
 */
class Thismonth$2$1 implements ActionListener
{

    private Style style;
    private Thread thread1;
    private InfiniteProgessBar progressBar;
    private final Thismonth$2 owner;

     Thismonth$2$1(Thismonth$2 owner)
    {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource().equals(Thismonth.getBackButton(owner.getOwner(owner))))
        {
            owner.getOwner(owner).quit = true;
            try
            {
                owner.getOwner(owner).DesingThismonth();
                owner.getOwner(owner).thumbnail = Image.createImage("/waitwait.png");
            }
            catch (IOException ex)
            {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            progressBar = new InfiniteProgessBar(owner.getOwner(owner).thumbnail);
            progressBar.setBorderPainted(false);
            progressBar.setSelectedStyle(style);
            progressBar.setX(100);
            progressBar.setY(160);
             AppUi.menu.addComponent(progressBar);

            Label labl3 = new Label("Loading...");
            labl3.getStyle().setBgTransparency(0);
            labl3.setX(80);
            labl3.setY(130);
             AppUi.menu.addComponent(labl3);

            thread1 = new Thismonth$2$1$1(this, labl3);
            thread1.start();
             AppUi.menu.show();
        }
    }

    static Thismonth$2 getOwner(Thismonth$2$1 listener)
    {
        return listener.owner;
    }

    static InfiniteProgessBar getProgressBar(Thismonth$2$1 listener)
    {
        return listener.progressBar;
    }
}
