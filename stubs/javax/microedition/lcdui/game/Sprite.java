/*
 * Stand-in for MicroEmulator's javax.microedition.lcdui.game.Sprite, which throws on pixel-level
 * collidesWith for any frame but 0 of a frame strip. Written from the game's calls alone; it must
 * stand ahead of MicroEmulator's jar on the classpath.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer{
    Image img;
    int cols,n,f;
    public Sprite(Image img,int fw,int fh){
        super(0,0,fw,fh,true);
        this.img=img;
        cols=img.getWidth()/fw;
        n=cols*(img.getHeight()/fh);
    }
    /**
     * No range check here, unlike MIDP's Sprite, whose setFrame throws IndexOutOfBoundsException
     * for a frame outside the sequence.
     */
    public void setFrame(int i){f=i;}
    public final int getFrame(){return f;}
    public void nextFrame(){f=(f+1)%n;}
    public final void paint(Graphics g){
        if(isVisible())g.drawRegion(img,f%cols*getWidth(),f/cols*getHeight(),getWidth(),getHeight(),0,getX(),getY(),Graphics.TOP|Graphics.LEFT);
    }
    public final boolean collidesWith(Sprite s,boolean pix){
        if(!isVisible()||!s.isVisible())return false;
        int x=Math.max(getX(),s.getX()),y=Math.max(getY(),s.getY());
        int w=Math.min(getX()+getWidth(),s.getX()+s.getWidth())-x,h=Math.min(getY()+getHeight(),s.getY()+s.getHeight())-y;
        if(w<=0||h<=0)return false;
        if(!pix)return true;
        int a[]=rgb(x,y,w,h),b[]=s.rgb(x,y,w,h);
        for(int i=0;i<a.length;i++)if(a[i]>>>24!=0&&b[i]>>>24!=0)return true;
        return false;
    }
    //the current frame's pixels in the screen area x,y,w,h inside this sprite
    int[] rgb(int x,int y,int w,int h){
        int d[]=new int[w*h];
        img.getRGB(d,0,w,f%cols*getWidth()+x-getX(),f/cols*getHeight()+y-getY(),w,h);
        return d;
    }
}
