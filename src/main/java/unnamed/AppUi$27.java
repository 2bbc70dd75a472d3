package unnamed;

class AppUi$27 extends Thread {

    private final AppUi app;

    AppUi$27(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The loop makes a single pass because its body sets quit to true.
        while (app.quit == false) {
            app.event = false;
            app.lastMonth.getlistimagelastmonth();
            app.lastMonth.video5.setBorderPainted(false);
            // The bar is removed while event is still false.
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;
        }
    }
}
