/*
 * Drives the game canvas without the display thread: step calls paint once per tick, so each call
 * moves the tank, enemy and shells one step. shoot presses fire for a single tick, releases it,
 * then steps until pup is back to 0. Tests set fields such as tax, vrax and pulm directly and
 * check frames, score and positions afterwards. start launches the phone once through Phone and
 * draws on an offscreen image.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

//the tank driven through Main, then the rules of dvig on games that are not shown, stepped one paint at a time
public class GameTest{
    /**
     * Several tests loop until a field changes; the timeout ends a test whose condition never
     * comes.
     */
    @Rule public Timeout timeout=Timeout.seconds(60);
    static Graphics gr;
    @BeforeClass public static void start() throws Exception{
        Phone.start();
        // 240x320 matches the screen size Phone gives the emulator.
        gr=Image.createImage(240,320).getGraphics();
    }
    static void step(game g,int n){
        for(int i=0;i<n;i++)g.paint(gr);
    }
    static void shoot(game g){
        g.ke=g.kefire;
        step(g,1);
        g.ke=0;
        while(g.pup!=0)step(g,1);
    }

    @Test public void play() throws Exception{
        game g=Phone.play();
        // Holding right for 300 ms through the emulator's key threads must move the tank off 0 and
        // turn it to frame 1.
        Phone.hold(g.keright,300);
        assertTrue(g.tax>0);
        assertEquals(1,g.tanks.getFrame());
        g.kirps.setPosition(120,0);
        Phone.key(g.kefire);
        while(g.pup!=0)Thread.sleep(10);
        assertEquals(1,g.kirps.getFrame());
    }

    /**
     * At tax 0 a left press leaves the tank at 0; a brick or the enemy at 124 on the tank's row
     * holds it at 100 going right, yet it still moves away to 99.
     */
    @Test public void edgeBrickAndEnemyStopTheTank(){
        game g=new game();
        g.ke=g.keleft;
        step(g,1);
        assertEquals(0,g.tax);
        g.tax=100;
        g.tay=100;
        g.kirps.setPosition(124,100);
        g.ke=g.keright;
        step(g,2);
        assertEquals(100,g.tax);
        g.ke=g.keleft;
        step(g,1);
        assertEquals(99,g.tax);
        g.kirps.setPosition(60,60);
        g.tax=100;
        g.vrax=124;
        g.vray=100;
        g.ke=g.keright;
        step(g,1);
        assertEquals(100,g.tax);
        assertEquals(124,g.vrax);
        g.ke=g.keleft;
        step(g,1);
        assertEquals(99,g.tax);
    }

    @Test public void brickWearsAndComesBackElsewhere(){
        game g=new game();
        g.vrax=200;
        g.vray=280;
        g.p=4;
        g.kirps.setPosition(40,0);
        // Each ordinary hit moves the brick one frame, 1 to 6; the seventh hit scores 1 and puts
        // the brick elsewhere.
        for(int i=1;i<7;i++){
            shoot(g);
            assertEquals(i,g.kirps.getFrame());
        }
        shoot(g);
        assertEquals(1,g.score);
        assertFalse(g.kirps.getX()==40&&g.kirps.getY()==0);
        //the reinforced shell counts twice
        g.pulm=1;
        g.kirps.setPosition(40,0);
        g.kirps.setFrame(0);
        // With pulm 1 the frames go 2, 4, 6, and the fourth hit removes the brick for a score of
        // 2.
        for(int i=1;i<4;i++){
            shoot(g);
            assertEquals(2*i,g.kirps.getFrame());
        }
        shoot(g);
        assertEquals(2,g.score);
    }

    @Test public void enemyShellsWearTheBrickWithoutScore(){
        game g=new game();
        g.tay=200;
        g.vrax=200;
        g.vray=200;
        // The enemy at 200,200 shares the tank's row, y 200, so its shells hit the brick at
        // 170,202 until the brick wears.
        g.kirps.setPosition(170,202);
        while(g.kirps.getFrame()==0)step(g,1);
        //the tank leaves the enemy's lines: the enemy wanders again
        g.tay=0;
        boolean moved=false;
        for(int i=0;i<10;i++){
            step(g,1);
            moved|=g.vrax!=200||g.vray!=200;
        }
        assertTrue(moved);
        g.tay=200;
        g.vrax=200;
        g.vray=200;
        while(g.kirps.getX()==170&&g.kirps.getY()==202)step(g,1);
        assertEquals(0,g.score);
    }

    @Test public void enemyLosesHealthAndComesBackElsewhere(){
        game g=new game();
        g.tay=30;
        g.vrax=60;
        g.p=4;
        shoot(g);
        // vrh goes 2 to 1 to 0, and one more hit at 0 restores 2, scores 2 and moves the enemy.
        assertEquals(1,g.vrh);
        shoot(g);
        assertEquals(0,g.vrh);
        shoot(g);
        assertEquals(2,g.vrh);
        assertEquals(2,g.score);
        assertFalse(g.vrax==60&&g.vray==30);
        g.pulm=1;
        g.vrax=60;
        g.vray=30;
        // With pulm 1 one shot takes vrh from 2 to 0, the next brings it back and adds 2 more, for
        // 4.
        shoot(g);
        assertEquals(0,g.vrh);
        shoot(g);
        assertEquals(2,g.vrh);
        assertEquals(4,g.score);
    }

    @Test public void shieldTakesEnemyShellsBeforeHealth(){
        game g=new game();
        g.tay=30;
        g.sheal=true;
        g.igsh=1;
        while(g.igsh==1)step(g,1);
        assertEquals(2,g.igh);
        while(g.igh==2)step(g,1);
        assertEquals(1,g.igh);
        while(g.igh==1)step(g,1);
        while(g.igh==0)step(g,1);
        //below 0 the tank comes back elsewhere, where a new shell may already meet it
        assertTrue(g.igh>0);
        // Losing the tank costs 2 points from 0.
        assertEquals(-2,g.score);
        assertFalse(g.tax==0&&g.tay==30);
    }
}
