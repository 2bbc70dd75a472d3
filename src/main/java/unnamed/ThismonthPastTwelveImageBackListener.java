package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class Thismonth$2$2$1$1 implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(button))
        {
            try
            {
                Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).DesingThismonth();
                Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).thumbnail = Image.createImage("/waitwait.png");
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            Thismonth$2.setProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner)), new InfiniteProgessBar(Thismonth$2.getOwner(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).thumbnail));
            Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).setBorderPainted(false);
            Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).setSelectedStyle(style);
            Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).setX(100);
            Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))).setY(160);

            Label label = new Label("Processing...");
            label.getStyle().setBgTransparency(0);
            label.setX(60);
            label.setY(130);
            AppUi.menu.addComponent(label);
            AppUi.menu.addComponent(Thismonth$2.getProgressBar(Thismonth$2$2.getOwner(Thismonth$2$2$1.getOwner(owner))));
            Thread
            thread1 = new Thismonth$2$2$1$1$1(this, label);
            thread1.start();
            AppUi.menu.show();
        }
    }
    private Style style;
    private final Button button;
    private final Thismonth$2$2$1 owner;

     Thismonth$2$2$1$1(Thismonth$2$2$1 owner, Button button)
    {
        this.owner = owner;
        this.button = button;
     
    }

    static Thismonth$2$2$1 getOwner(Thismonth$2$2$1$1 listener)
    {
        return listener.owner;
    }
}
