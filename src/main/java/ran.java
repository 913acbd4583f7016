/*
 * Wraps one Random: rand and vra give 0 to 3, while xr and yr give values below w-25 and h-25.
 */
import java.util.Random;

public class ran {
  Random r = new Random();
  public int rand(){
  return r.nextInt(4);
  }
  public int xr(int w){
      return r.nextInt(w-25);
  }
  public int yr(int h){
      return r.nextInt(h-25);
  }
  public int vra(){
      return r.nextInt(4);
  }
}
