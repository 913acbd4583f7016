/*
 * Main menu canvas with two entries: it loads the background and normal and focused entry images,
 * starts looping MIDI music, and tracks the selection in p. Up selects the first entry and down
 * the second; fire stops the music and either starts a new game (p 1) or destroys the midlet (p
 * 2). Every key press ends in a repaint.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class menu extends Canvas{
     /**
      * Fields initialise before the constructor body, so w and h are read in it once full-screen mode
      * is set. p is the selection, 1 or 2.
      */
     public int w,h,p=1,keup=getKeyCode(UP),kedown=getKeyCode(DOWN),keright=getKeyCode(RIGHT),keleft=getKeyCode(LEFT),kefire=getKeyCode(FIRE);
       public Player plrm;
      public menu(){
          setFullScreenMode(true);
          w=getWidth();h=getHeight();
          try {
            me = Image.createImage("/me.png");
        } catch (IOException ex) {}
         try {
            exi = Image.createImage("/exi.png");
        } catch (IOException ex) {}
        try {
            exifoc = Image.createImage("/exifoc.png");
        } catch (IOException ex) {}
            try {
            igr = Image.createImage("/igr.png");
        } catch (IOException ex) {}
             try {
            igrfoc = Image.createImage("/igrfoc.png");
        } catch (IOException ex) {}
             try{
             plrm = Manager.createPlayer(getClass().getResourceAsStream("/menu.mid"), "audio/midi");
              plrm.realize();
              plrm.prefetch();
              // A loop count of -1 repeats the music until it is stopped.
              plrm.setLoopCount(-1);
              plrm.start();
             }catch(Exception ex){}
      }
     public Image me,exi,exifoc,igr,igrfoc;
     public void paint(Graphics g){
         g.drawImage(me,0,0,Graphics.TOP | Graphics.LEFT);
         // The focused image marks the selected entry; on a 240 by 320 screen the entries sit at
         // (50,80) and (60,130).
         if(p==1){g.drawImage(igrfoc, w/3-30,h/4, Graphics.TOP | Graphics.LEFT);g.drawImage(exi, w/3-20,h/4+50, Graphics.TOP | Graphics.LEFT);}
         if(p==2){g.drawImage(igr, w/3-30,h/4, Graphics.TOP | Graphics.LEFT);g.drawImage(exifoc, w/3-20,h/4+50, Graphics.TOP | Graphics.LEFT);}
     }
     protected void keyPressed(int keyCode) {
         // Key codes are compared with those cached at construction; other keys leave p unchanged
         // but still repaint.
         if(keyCode==keup){p=1;}
         if(keyCode==kedown){p=2;}
         if(keyCode==kefire){
             // Music is stopped and closed before either choice leaves the menu; failures there are ignored
             // so the action still runs.
             if(p==2){try{plrm.stop();plrm.close();}catch(Exception ex){}Main.midlet.destroyApp(true);}
             if(p==1){try{plrm.stop();plrm.close();}catch(Exception ex){}Main.midlet.newgame();}
         }
        repaint();
    }
    
}
