package unnamed;

class AppUi$33 extends Thread {

    private final AppUi app;

    AppUi$33(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The loop makes a single pass because its body sets quit to true.
        while (app.quit == false) {
            app.event = false;
            app.lastYear.getlistimagelastyear();
            // The bar is removed while event is still false.
            AppUi.menu.removeComponent(app.bar);
            app.lastYear.video7.setBorderPainted(false);
            app.quit = true;
            app.event = true;
        }
    }
}
