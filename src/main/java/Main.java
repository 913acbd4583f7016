/*
 * Runs the MIDlet and switches its screens: startApp keeps the instance in the static midlet field
 * and shows the logo, and showmenu, newgame and showfin each replace the displayed screen. newgame
 * keeps the new canvas in canv, which open later fills from the single record that save writes, so
 * open needs a game to exist first.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Main extends MIDlet{
    public static Main midlet;
    public game canv;
    public void startApp(){
        midlet=this;
        Display.getDisplay(this).setCurrent(new logo());
    }
    public void pauseApp(){}
    public void destroyApp(boolean unconditional){
        notifyDestroyed();
    }
    public void showmenu(){
        Display.getDisplay(this).setCurrent(new menu());
    }
    public void newgame(){
        canv=new game();
        Display.getDisplay(this).setCurrent(canv);
    }
    public void showfin(int pulm){
        Display.getDisplay(this).setCurrent(new fin());
    }
    //one saved game: the eight ints in one record, a new save replaces it
    public void save(int sl,int score,int pulm,int tax,int tay,int vrax,int vray,int sh){
        int d[]={sl,score,pulm,tax,tay,vrax,vray,sh};
        try{
            ByteArrayOutputStream bo=new ByteArrayOutputStream();
            DataOutputStream o=new DataOutputStream(bo);
            for(int i=0;i<8;i++)o.writeInt(d[i]);
            RecordStore rs=RecordStore.openRecordStore("save",true);
            // RMS gives the first record of a new store id 1, which the else branch and open both
            // rely on.
            if(rs.getNumRecords()==0)rs.addRecord(bo.toByteArray(),0,bo.size());
            else rs.setRecord(1,bo.toByteArray(),0,bo.size());
            rs.closeRecordStore();
        }catch(Exception e){}
    }
    //with nothing saved openRecordStore throws and the game stays as it is
    public void open(){
        try{
            RecordStore rs=RecordStore.openRecordStore("save",false);
            DataInputStream in=new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
            // The stream already holds the record's bytes, so the store can close before the ints
            // are read.
            rs.closeRecordStore();
            canv.sl=in.readInt();
            canv.score=in.readInt();
            canv.pulm=in.readInt();
            canv.tax=in.readInt();
            canv.tay=in.readInt();
            canv.vrax=in.readInt();
            canv.vray=in.readInt();
            // Only a stored 1 loads as a shield; any other value loads as none.
            canv.sheal=in.readInt()==1;
        }catch(Exception e){}
    }
}
