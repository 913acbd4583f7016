/*
 * Starts Main once in a headless emulator for both test classes, recording the first screen and
 * how long the menu took to appear. Keys go through the emulator's DisplayAccess, so the game gets
 * them as on a phone, and each press is followed by 100 ms for the game to react.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//starts Main in MicroEmulator's Headless mode as the phone does, and presses keys the player's way
class Phone{
    static Displayable first;
    static long tomenu;
    static void start() throws Exception{
        System.setProperty("java.awt.headless","true");
        long t=System.currentTimeMillis();
        // Records live in memory, so a save lasts only this run, and the system class loader makes
        // the tests share Main's static fields with the emulated MIDlet.
        Headless.main(new String[]{"--resizableDevice","240","320","--rms","memory","--appclassloader","system","Main"});
        while(Main.midlet==null||shown()==null)Thread.sleep(10);
        first=shown();
        while(!(shown() instanceof menu))Thread.sleep(10);
        tomenu=System.currentTimeMillis()-t;
    }
    static Displayable shown(){
        return Display.getDisplay(Main.midlet).getCurrent();
    }
    static void hold(int k,int ms) throws Exception{
        DisplayAccess d=MIDletBridge.getMIDletAccess(Main.midlet).getDisplayAccess();
        d.keyPressed(k);
        Thread.sleep(ms);
        d.keyReleased(k);
        Thread.sleep(100);
    }
    static void key(int k) throws Exception{
        hold(k,100);
    }
    //a new game as the menu's Play makes it, with the enemy parked away from the tank's row and column
    static game play() throws Exception{
        Main.midlet.newgame();
        game g=Main.midlet.canv;
        g.vrax=200;
        g.vray=280;
        while(shown()!=g)Thread.sleep(10);
        return g;
    }
}
