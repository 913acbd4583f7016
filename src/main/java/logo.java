/*
 * Splash screen: a full-screen canvas loads one image and starts a thread on itself that requests
 * a repaint, waits, then calls Main.midlet.showmenu(); paint clears to white and draws the image
 * at the top-left.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class logo extends Canvas implements Runnable{
 public Image logoi;
  public logo(){
    setFullScreenMode(true);
    try {
            logoi = Image.createImage("/logoimg.png");
        } catch (IOException ex) {}
     // The thread starts after the image load, so run() sees logoi set.
     new Thread(this).start();
  }
  public void run(){
  repaint();
      try {
          // Holds the logo for 5000 ms before calling showmenu(); an interrupt only shortens the wait.
          Thread.sleep(5000);
      } catch (Exception ioe) {   }
      Main.midlet.showmenu();
  }
  public void paint(Graphics g){
     g.setColor(255, 255, 255);
     g.fillRect(0,0,getWidth(),getHeight());
     g.drawImage(logoi, 0,0,Graphics.TOP | Graphics.LEFT);
  }
}
