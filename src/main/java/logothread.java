/**
 * Its sle(s) sleeps the calling thread s milliseconds, ignoring interrupts.
 */
public class logothread  extends Thread{
    
    public void sle(int s){
        try {
      Thread.sleep(s);
      } catch (InterruptedException e){}
    }
    
    
}
