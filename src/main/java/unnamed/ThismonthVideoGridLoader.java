package unnamed;

class Thismonth$10 extends Thread {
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

     Thismonth$10(Thismonth monthandes)
    {
        owner = monthandes;
    
    }
}
