import java.util.Random;

public class ran {
  Random r = new Random();
  public int rand(){
  int abc=r.nextInt(4);
      return abc;
  }
  public int xr(int w){
      // Result ranges 0 to w-26; w must exceed 25 or nextInt throws.
      int abc=r.nextInt(w-25);
      return abc; 
  }
  public int yr(int h){
      int abc=r.nextInt(h-25);
      return abc;
  }
  public int vra(){
      int abc=r.nextInt(4);
      return abc;
  }
}
