/*
 * Shows a closing screen. The constructor starts a looping MIDI track and loads a full-screen
 * image plus a 21-pixel strip that paint draws along the bottom edge. The -6 key stops and closes
 * the player, then hands control back to the menu through Main.midlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class fin extends Canvas{
    public Player plrf;
    public Image fi,mg;
    public fin(){
        setFullScreenMode(true);
        try{
            plrf=Manager.createPlayer(this.getClass().getResourceAsStream("/final.mid"),"audio/midi");
            plrf.realize();
            plrf.prefetch();
            plrf.setLoopCount(-1);
            plrf.start();
        }
        catch (Exception e){
        }
        try{fi=Image.createImage("/finalimg.png");} catch (IOException e){}
        try{mg=Image.createImage("/mg.png");} catch (IOException e){}
    
    }

    public void paint(Graphics g){
        g.drawImage(fi, 0, 0, Graphics.TOP|Graphics.LEFT);
        g.drawImage(mg,0,getHeight()-21,Graphics.TOP|Graphics.LEFT);
    }

    protected void keyPressed(int KeyCode)
    {
        // The player must be stopped here because setLoopCount(-1) would otherwise keep the track
        // repeating after the menu appears.
        if(KeyCode==-6){
            System.gc();
            spg();
            Main.midlet.showmenu();

        }

    }

    public void spg(){
        try{plrf.stop();plrf.close();}catch (Exception e){}
    }
}
