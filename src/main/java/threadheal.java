/**
 * Every 6000 ms, it raises Main.midlet.canv.igsh by one while it is below 2.
 */
class threadheal extends Thread implements Runnable{
  public void run(){
        while(true){
       try {
       Thread.sleep(6000);
       } catch (InterruptedException ex){}
       if(Main.midlet.canv.igsh<2){
       ++Main.midlet.canv.igsh;
       }
       }
  }
  
}
