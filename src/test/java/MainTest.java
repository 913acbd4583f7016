/*
 * Plays through the emulator's real display, with keys delivered on its own threads, each test
 * reaching its screen through Phone. The logo test only reads what Phone.start recorded, the menu
 * test starts the first game from the menu it finds shown, and the rest call Phone.play for a new
 * game each. Shop, save and panel keys are checked by the score, flags and sprite visibility they
 * leave.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

//the game played through Main as the phone starts it, in name order: the menu the logo opened first, then
//the shop, before the shield threads of other games raise igsh
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest{
    @Rule public Timeout timeout=Timeout.seconds(60);
    @BeforeClass public static void start() throws Exception{
        Phone.start();
    }

    @Test public void logoThenMenu(){
        assertTrue(Phone.first instanceof logo);
        // The logo must stay up at least 5000 ms, counted from the emulator's start.
        assertTrue(Phone.tomenu>=5000);
    }

    @Test public void arrowsAndFireInTheMenu() throws Exception{
        menu m=(menu)Phone.shown();
        Phone.key(m.kedown);
        assertEquals(2,m.p);
        Phone.key(m.keup);
        assertEquals(1,m.p);
        // Fire on item 1 starts a game, which must be the canvas Main keeps in canv.
        Phone.key(m.kefire);
        assertTrue(Phone.shown() instanceof game);
        assertSame(Main.midlet.canv,Phone.shown());
    }

    @Test public void buyInTheShop() throws Exception{
        game g=Phone.play();
        g.score=25;
        // From 25 the first -7 costs 10 and leaves sl at 20; of the next two presses only one is
        // paid, 15 to 5 with sl 19, the other finding too little score.
        Phone.key(-7);
        assertEquals(15,g.score);
        assertEquals(20,g.sl);
        Phone.key(-7);
        Phone.key(-7);
        assertEquals(5,g.score);
        assertEquals(19,g.sl);
        Phone.key(Canvas.KEY_NUM5);
        assertEquals(500,g.score);
        assertEquals(1,g.sl);
        // Two presses of 0 buy pulm once, 500 to 460; two presses of 4 buy the shield once, 460 to
        // 410.
        Phone.key(Canvas.KEY_NUM0);
        Phone.key(Canvas.KEY_NUM0);
        assertEquals(1,g.pulm);
        assertEquals(460,g.score);
        Phone.key(Canvas.KEY_NUM4);
        Phone.key(Canvas.KEY_NUM4);
        assertTrue(g.sheal&&g.isheal[0].isVisible());
        assertEquals(410,g.score);
        assertEquals(0,g.igsh);
        // igsh stays 0 at first and is 1 after 6.5 s.
        Thread.sleep(6500);
        assertEquals(1,g.igsh);
    }

    @Test public void saveAndLoad() throws Exception{
        game a=Phone.play();
        a.score=60;
        // No save exists yet in this run, so loading leaves score 60 untouched.
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(60,a.score);
        Phone.hold(a.keright,300);
        // The shield costs 50, leaving 10 when 1 saves, so the loaded game b must show score 10,
        // the saved tax and the shield.
        Phone.key(Canvas.KEY_NUM4);
        Phone.key(Canvas.KEY_NUM1);
        int x=a.tax;
        assertTrue(x>0);
        game b=Phone.play();
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(x,b.tax);
        assertEquals(10,b.score);
        assertTrue(b.sheal&&b.thrsta&&b.isheal[0].isVisible());
        Phone.hold(b.keright,300);
        // Moving after a load and loading again returns the tank to the saved x.
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(x,b.tax);
        //a shield bought again after loading a save without one
        game c=Phone.play();
        Phone.key(Canvas.KEY_NUM1);
        c.score=50;
        Phone.key(Canvas.KEY_NUM4);
        // Game c saved first without a shield, so loading after buying one removes it, and buying
        // once more must show it again.
        Phone.key(Canvas.KEY_NUM2);
        assertFalse(c.sheal||c.isheal[0].isVisible());
        c.score=50;
        Phone.key(Canvas.KEY_NUM4);
        assertTrue(c.sheal&&c.isheal[0].isVisible());
    }

    @Test public void healthPanel() throws Exception{
        game g=Phone.play();
        // Key 3 toggles the health panel: the first press hides both health bars, the second shows
        // them.
        Phone.key(Canvas.KEY_NUM3);
        assertFalse(g.iheal[0].isVisible()||g.vheal[0].isVisible());
        Phone.key(Canvas.KEY_NUM3);
        assertTrue(g.iheal[0].isVisible()&&g.vheal[0].isVisible());
        assertFalse(g.isheal[0].isVisible());
        g.score=50;
        Phone.key(Canvas.KEY_NUM4);
        Phone.key(Canvas.KEY_NUM3);
        // The shield bar follows the toggle only once a shield is owned.
        assertFalse(g.isheal[0].isVisible());
        Phone.key(Canvas.KEY_NUM3);
        assertTrue(g.isheal[0].isVisible());
    }

    @Test public void speed21ShowsFinalScreen() throws Exception{
        Phone.play();
        // After 5, one -7 press opens the final screen, and the left soft key, -6, returns from it
        // to the menu.
        Phone.key(Canvas.KEY_NUM5);
        Phone.key(-7);
        assertTrue(Phone.shown() instanceof fin);
        Phone.key(-6);
        assertTrue(Phone.shown() instanceof menu);
    }

    @Test public void leftSoftKeyBackToMenu() throws Exception{
        Phone.play();
        Phone.key(-6);
        assertTrue(Phone.shown() instanceof menu);
    }

    //the Exit ends the MIDlet, so it runs after all the others
    @AfterClass public static void menuExitEndsTheMidlet() throws Exception{
        Main.midlet.showmenu();
        menu m=(menu)Phone.shown();
        // The item below the first in the menu is Exit; once it runs the emulator has no context
        // for the MIDlet.
        Phone.key(m.kedown);
        Phone.key(m.kefire);
        assertNull(MIDletBridge.getMIDletContext(Main.midlet));
    }
}
