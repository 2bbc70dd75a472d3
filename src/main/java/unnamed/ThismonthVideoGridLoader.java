/*
 * Thread started by the video tab. In one pass while quit is false, with event cleared so that
 * presses are ignored, it builds the twelve-icon video grid, then sets quit and event back.
 */
package unnamed;

class ThismonthVideoGridLoader extends Thread {
    public void run()
    {
        while (owner.quit == false)
        {
            owner.event = false;
            owner.getlistvideothismonth();
            owner.quit = true;
            owner.event = true;
        }
    }
    private final Thismonth owner;

     ThismonthVideoGridLoader(Thismonth thismonth)
    {
        owner = thismonth;
    
    }
}
