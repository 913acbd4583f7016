/*
 * Runs a one-screen tank duel on a Canvas. The player's tank and an enemy tank move, shoot and
 * shelter around a single brick on a grass field, with health, shield and speed shown on a HUD.
 * Each frame starts in paint, which draws the layers and calls dvig. dvig moves everything,
 * resolves collisions and ends with repaint, so every paint schedules the next step. Key handlers
 * only store the pressed key in ke and change flags for dvig to read. The respawn helpers place a
 * sprite at random, retry by recursion until it overlaps nothing, then call dvig themselves.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class game extends Canvas
{
    public Player plrg;
 /**
  * sheal records that the shield was bought. It picks the flag passed to save, gates the shield
  * pips, and lets igsh soak up damage in dvig.
  */
 public boolean bax=false,sheal=false;
 /**
  * thrsta ensures thrheat.start runs only once, because a Java Thread cannot be started a second
  * time.
  */
 public boolean healpan=true,thrsta=false;
 /**
  * vragd paces the enemy's wandering. It steps only when vragd is 3, then resets to 1 and is
  * incremented every free frame (3, step, 2, 3, step), so the enemy moves one pixel every second
  * frame.
  */
 public int i,j,cikl,vragd=3;
public Thread thrheat;
    /**
     * vraxs/vrays hold the enemy position from the start of the frame so collisions can roll it
     * back. vrh is enemy health from 2 down to 0. vragnap is its direction, 0 up, 1 right, 2 down,
     * 3 left.
     */
    public int vrax=30,vray=30,vragnap,vraxs=vrax,vrays=vray,vrh=2;
    /**
     * igh is player health, counting down from 2; igsh counts shield charges from 0 to 2 for the
     * HUD.
     */
    public int igh=2,km=1, igsh=0;
    /**
     * ke is the key currently held, or 0. p is the facing, 1 up, 2 down, 3 left, 4 right. sl is
     * passed to logothread every frame, and sc = 21 - sl is shown as speed.
     */
    public int ke=0,p=1,k,kx,ky,score=0,sl=21,sc;
    /**
     * pup and pupv are shot states for the player and the enemy: 0 idle, 1 up, 2 left, 3 down, 4
     * right. vp is 1 while the enemy's shot flies, which freezes its wandering, and 2 when it is
     * free.
     */
    public int pup=0,pupv=0,puy=0,pux=0,puxv=0,puyv=0,vp=2;
    /**
     * pulm indexes puls, so it picks the shot sprite. A type-1 shot deals two damage and advances
     * the brick two frames.
     */
    public int pulm=0;// 0 - обычный снаряд, 1 - усиленный
    /**
     * Key codes are resolved from game actions once, when the canvas is constructed.
     */
    public int keup=getKeyCode(Canvas.UP),kedown=getKeyCode(Canvas.DOWN),
            keright=getKeyCode(Canvas.RIGHT),keleft=getKeyCode(Canvas.LEFT);
    public int kefire=getKeyCode(Canvas.FIRE);

    public int tax=0,tay=0,taxs,tays;
    public Image tank,kirp,pul,pulr,mg,vrag,vg,vv,vhi,ihi,heal;
    /**
     * HUD pips: three for player health, three for enemy health and two for the shield.
     */
    public Sprite puls[]=new Sprite[2],iheal[]=new Sprite[3],isheal[]=new Sprite[2];
    public Sprite vheal[]=new Sprite[3];
    public Sprite tanks,kirps,mgs,vrags,vu,vd,vl,vr,pulvs,vh,ih;
  public LayerManager manager;
    public TiledLayer grass;

    public game()
	{
        // The thread is created here but started only once a shield exists.
        thrheat=new Thread(new threadheal());
	  setFullScreenMode(true);
        try{
            plrg=Manager.createPlayer(this.getClass().getResourceAsStream("/game.mid"),"audio/midi");
            plrg.realize();
            plrg.prefetch();
            plrg.setLoopCount(-1);
            plrg.start();
        }
        catch (Exception e){
        }
        manager=new LayerManager();
        try{grass = new TiledLayer(6,8, Image.createImage("/grass.png"), 40,40);}
        catch(IOException e){}
        try{heal=Image.createImage("/heal.png");} catch (IOException e){}
        try{tank=Image.createImage("/tank.png");} catch (IOException e){}
        try{vg=Image.createImage("/bossstrg.png");} catch (IOException e){}
        try{vv=Image.createImage("/bossstrvgame.png");} catch (IOException e){}
        try{vrag=Image.createImage("/vrag.png");} catch (IOException e){}
        try{mg=Image.createImage("/mg.png");} catch (IOException e){}
        try{pul=Image.createImage("/pul.png");} catch (IOException e){}
        try{pulr=Image.createImage("/pulb.png");} catch (IOException e){}
        try{vhi=Image.createImage("/vh.png");} catch (IOException e){}
        try{ihi=Image.createImage("/ih.png");} catch (IOException e){}

        // vr and vl are 240x8 sprites and vu and vd are 8x320, all taken from the enemy's sight
        // images. dvig lays them out from the enemy's sides and uses them to detect the tank in
        // line.
        vr=new Sprite(vg,240,8);
        ih=new Sprite(ihi,26,4);
        vh=new Sprite(vhi,26,4);
        vl=new Sprite(vg,240,8);
        vd=new Sprite(vv,8,320);
        vu=new Sprite(vv,8,320);
        tanks=new Sprite(tank,24,24);
        vrags=new Sprite(vrag,24,24);
        mgs=new Sprite(mg,58,21);
        puls[1]=new Sprite(pulr,11,11);
        puls[0]=new Sprite(pul,11,11);
        iheal[0]=new Sprite(heal,7,6);
        iheal[1]=new Sprite(heal,7,6);
        iheal[2]=new Sprite(heal,7,6);
        vheal[0]=new Sprite(heal,7,6);
        vheal[1]=new Sprite(heal,7,6);
        vheal[2]=new Sprite(heal,7,6);
        isheal[0]=new Sprite(heal,7,6);
        isheal[1]=new Sprite(heal,7,6);
        pulvs=new Sprite(pul,11,11);
        tanks.setPosition(tax,tay);
        // The status strip sits along the bottom 21 pixels, the same height as its frame.
        mgs.setPosition(0,getHeight()-21);
        puls[0].setVisible(false);
        puls[1].setVisible(false);
        pulvs.setVisible(false);
        try{kirp=Image.createImage("/kirp.png");}catch (IOException e){}
        kirps=new Sprite(kirp,20,20);
        kirps.setPosition(60,60);
        iheal[0].setPosition(10, 15);
        iheal[1].setPosition(17, 15);
        iheal[2].setPosition(24, 15);
        vheal[0].setPosition(getWidth() - 31, 15);
        vheal[1].setPosition(getWidth() - 24, 15);
        vheal[2].setPosition(getWidth() - 17, 15);
        isheal[0].setPosition(31, 15);
        isheal[1].setPosition(38, 15);
        isheal[0].setVisible(false);
        isheal[1].setVisible(false);
        // Frame meanings follow createheal: 0 and 1 are full and empty player pips, 2 and 3 enemy
        // pips, 4 and 5 shield pips.
        iheal[0].setFrame(0);
        iheal[1].setFrame(0);
        iheal[2].setFrame(0);
        vheal[0].setFrame(2);
        vheal[1].setFrame(2);
        vheal[2].setFrame(2);
        isheal[0].setFrame(4);
        isheal[1].setFrame(4);
        createLayers();
        grass.setPosition(0,0);
        // LayerManager draws earlier-appended layers on top, so the HUD comes first, the grass
        // after the sprites, and the four sight sprites end up beneath the grass.
        manager.append(iheal[0]);
        manager.append(iheal[1]);
        manager.append(iheal[2]);
        manager.append(isheal[0]);
        manager.append(isheal[1]);
        manager.append(vheal[0]);
        manager.append(vheal[1]);
        manager.append(vheal[2]);
        manager.append(ih);
        manager.append(vh);
        manager.append(puls[0]);
        manager.append(puls[1]);
        manager.append(pulvs);
        manager.append(vrags);
        manager.append(tanks);
        manager.append(kirps);
        manager.append(mgs);
        manager.append(grass);
        manager.append(vr);
        manager.append(vl);
        manager.append(vu);
        manager.append(vd);
		manager.setViewWindow(0, 0,getWidth(),getHeight());
	}

    /**
     * Calling dvig from paint ties one game step to each repaint. With sl at 21, sc is 0; with sl
     * at 1, sc is 20.
     */
    public void paint(Graphics g)
	{
        manager.paint(g, 0, 0);
        sc=21-sl;
        g.setColor(255,0,0);
        g.drawString("Очки:"+score+" Скорость:"+sc,50,0, Graphics.TOP|Graphics.HCENTER);
        dvig();
    }

    protected void keyPressed(int KeyCode)
    {
        //1) сохранение игры
        if(KeyCode==Canvas.KEY_NUM1){
            // The last argument stores whether the shield was bought, 1 or 0.
            if(sheal)Main.midlet.save(sl,score,pulm,tax,tay,vrax,vray,1);
            else Main.midlet.save(sl,score,pulm,tax,tay,vrax,vray,0);

        }

        //2) загрузка игры
        if(KeyCode==Canvas.KEY_NUM2){
            // After open returns, pip visibility is rebuilt from whatever healpan and sheal now
            // hold.
            thrheat.interrupt();
            Main.midlet.open();
            if(!healpan){
                iheal[0].setVisible(false);
                iheal[1].setVisible(false);
                iheal[2].setVisible(false);
                vheal[0].setVisible(false);
                vheal[1].setVisible(false);
                vheal[2].setVisible(false);
                isheal[0].setVisible(false);
                isheal[1].setVisible(false);
            }
            if(healpan){
                if(sheal){
                    iheal[0].setVisible(true);
                    iheal[1].setVisible(true);
                    iheal[2].setVisible(true);
                    vheal[0].setVisible(true);
                    vheal[1].setVisible(true);
                    vheal[2].setVisible(true);
                    isheal[0].setVisible(true);
                    isheal[1].setVisible(true);
                }
                if(!sheal){
                    iheal[0].setVisible(true);
                    iheal[1].setVisible(true);
                    iheal[2].setVisible(true);
                    vheal[0].setVisible(true);
                    vheal[1].setVisible(true);
                    vheal[2].setVisible(true);
                    isheal[0].setVisible(false);
                    isheal[1].setVisible(false);
                }
            }
            // A loaded shield needs the thread running, but it is started only if it never ran.
            if(sheal&&!thrsta){thrheat.start();thrsta=true;}
            // A brick overlapping a tank after loading is moved away by opwin.
            if(kirps.collidesWith(tanks, true)) opwin();
            if(kirps.collidesWith(vrags, true)) opwin();
        }

        //3) показать/скрыть панель здоровья
        if(KeyCode==Canvas.KEY_NUM3){
            healpan=!healpan;
                if(!healpan){
                    iheal[0].setVisible(false);
                    iheal[1].setVisible(false);
                    iheal[2].setVisible(false);
                    vheal[0].setVisible(false);
                    vheal[1].setVisible(false);
                    vheal[2].setVisible(false);
                    isheal[0].setVisible(false);
                    isheal[1].setVisible(false);
                }
                if(healpan){
                    if(sheal){
                        iheal[0].setVisible(true);
                        iheal[1].setVisible(true);
                        iheal[2].setVisible(true);
                        vheal[0].setVisible(true);
                        vheal[1].setVisible(true);
                        vheal[2].setVisible(true);
                        isheal[0].setVisible(true);
                        isheal[1].setVisible(true);
                    }
                    if(!sheal){
                        iheal[0].setVisible(true);
                        iheal[1].setVisible(true);
                        iheal[2].setVisible(true);
                        vheal[0].setVisible(true);
                        vheal[1].setVisible(true);
                        vheal[2].setVisible(true);
                        isheal[0].setVisible(false);
                        isheal[1].setVisible(false);
                    }
                }

        }

        //4) покупка щита за 50 очков
        if(KeyCode==Canvas.KEY_NUM4&&score >= 50&&!sheal){
            sheal=true;
            score=score-50;
            if(!thrsta)thrheat.start();
            thrsta=true;
            if(healpan){
                isheal[0].setVisible(true);
                isheal[1].setVisible(true);
            }
        }

        //5) чит: очки и максимальная скорость
        if(KeyCode==Canvas.KEY_NUM5){
            score=500;
            sl=1;
        }
	// Trades 10 points for one step down in sl. For example, with sl 1 and score 10, sl becomes 0,
	// so sc reaches 21 on the next paint and dvig calls showfin.
	if(KeyCode==-7){
		
		if(score >= 10&&sl>0){
	
		score=score-10;
		sl=sl-1;}

	}
 //left soft
        if(KeyCode == -6){
            System.gc();
            spg();
            Main.midlet.showmenu();
        }
        // The upgrade hides any normal shot in flight and resets pup, so the next shot uses the
        // type-1 sprite.
        if(KeyCode==Canvas.KEY_NUM0 && score >=40&&pulm==0){
            puls[0].setVisible(false);pup=0;
            pulm=1;
            score-=40;
        }
        // ke stays set until keyReleased clears it, so movement and firing repeat every frame
        // while the key is held. Only the last key pressed counts.
        ke=KeyCode;
	}

	protected void keyReleased(int KeyCode)
	{
	    ke=0;
	}

public void dvig()
{

    // All dependent sprites are placed from the positions left by the previous frame, before
    // anything moves.
    ih.setPosition(tax-1,tay-2);
    vh.setPosition(vrax-1,vray-2);
    vu.setPosition(vrax+7,vray-320);
    vd.setPosition(vrax+7,vray+24);
    vl.setPosition(vrax-240,vray+7);
    vr.setPosition(vrax+24,vray+7);
    vrags.setPosition(vrax,vray);
    tanks.setPosition(tax,tay);
    puls[pulm].setPosition(pux, puy);
    pulvs.setPosition(puxv, puyv);
    // Snapshot of positions that the bounds and collision checks below roll back to.
    vrays=vray;
    vraxs=vrax;
    taxs=tax;
    tays=tay;
    // sc reaches 21 only when sl is 0; the game then stops the music and shows the final screen
    // with the shot type.
    if(sc==21){
        spg();
        Main.midlet.showfin(pulm);
    }

    if(vrh==2)vh.setFrame(2);
    if(vrh==1)vh.setFrame(1);
    if(vrh==0)vh.setFrame(0);
    if(igh==2)ih.setFrame(2);
    if(igh==1)ih.setFrame(1);
    if(igh==0)ih.setFrame(0);
    vragnap=vrags.getFrame();

    // When the tank sits in a sight beam and no enemy shot is in flight, the enemy faces that way
    // and fires. Setting vp to 1 stops its random walk until the shot is freed.
    if(vu.collidesWith(tanks, true)&&pupv==0 ){
        vrags.setFrame(0);
        puxv=vrax+7;
        puyv=vray;
        pupv=1;
        pulvs.setVisible(true);
        vp=1;
        pulvs.setFrame(1);
        pulvs.setPosition(puxv,puyv);
    }

    if(vd.collidesWith(tanks, true)&&pupv==0){
        vrags.setFrame(2);
        puxv=vrax+7;
        puyv=vray+24;
        pupv=3;
        pulvs.setVisible(true);
        vp=1;
        pulvs.setFrame(1);
        pulvs.setPosition(puxv,puyv);
    }

    if(vl.collidesWith(tanks, true)&&pupv==0){
        vrags.setFrame(3);
        puxv=vrax;
        puyv=vray+7;
        pupv=2;
        pulvs.setVisible(true);
        vp=1;
        pulvs.setFrame(0);
        pulvs.setPosition(puxv,puyv);
    }

    if(vr.collidesWith(tanks, true)&&pupv==0) {
        vrags.setFrame(1);
        puxv=vrax+24;
        puyv=vray+7;
        pupv=4;
        pulvs.setVisible(true);
        vp=1;
        pulvs.setFrame(0);
        pulvs.setPosition(puxv,puyv);
    }

    // A new direction is drawn every free frame, but only values 0 to 3 move the enemy.
    if(vp==2){
        vragnap=new ran().vra();

    }
if(vp==2&&vragd==3){
    if(vragnap==0){
        vrags.setFrame(0);

        vray--;
    }

    if(vragnap==1){
        vrags.setFrame(1);

        vrax++;
    }

    if(vragnap==2){
        vrags.setFrame(2);

        vray++;
    }

    if(vragnap==3){
        vrags.setFrame(3);

        vrax--;
    }
    vragd=1;
}
    if(vp==2)vragd++;


    // A shot starts at the tank's edge facing p, offset 7 pixels to centre the 11-pixel sprite on
    // the 24-pixel tank. pup is set to its travel direction.
    if(ke==kefire&&pup==0)
    {
        puls[pulm].setVisible(true);
        if(p==1)
        {
            pux=tax+7;
            puy=tay;
            puls[pulm].setFrame(1);
            pup=1;

        }
        if(p==2)
        {
            pux=tax+7;
            puy=tay+24;
            puls[pulm].setFrame(1);
            pup=3;

        }
        if(p==3)
        {
            pux=tax;
            puy=tay+7;
            puls[pulm].setFrame(0);
            pup=2;

        }
        if(p==4)
        {
            pux=tax+24;
            puy=tay+7;
            puls[pulm].setFrame(0);
            pup=4;

        }
        puls[pulm].setPosition(pux,puy);


    }

    if(ke==keup){p=1;tay=tay-1;tanks.setFrame(0);}
    if(ke==kedown){p=2;tay=tay+1;tanks.setFrame(2);}
    if(ke==keleft){p=3;tax=tax-1;tanks.setFrame(3);}
    if(ke==keright){p=4;tax=tax+1;tanks.setFrame(1);}

    tanks.setPosition(tax,tay);
    vrags.setPosition(vrax,vray);
    // The brick blocks the tank by restoring last frame's position.
    if(tanks.collidesWith(kirps, true)){tax=taxs; tay=tays;}

    // k is the brick frame before nextFrame plus one, so the hit that turns the brick to frame 7
    // triggers win. km set to 2 stops an upgraded shot from advancing the brick again after it has
    // moved.
    if(puls[pulm].collidesWith(kirps, true)) {
        km=1;
        puls[pulm].setPosition(-10,-10);

        k=kirps.getFrame();
        kirps.nextFrame();
        k++;
        if(k>=7){win();km=2;}
        if(pulm==1&&km==1){
            kirps.nextFrame();
        }
        puls[pulm].setVisible(false);
        pup=0;
    }

    // Positions are clamped by reverting, so a tank stays within the screen minus its 24-pixel
    // size.
    if(tax<0){tax=taxs;}
    if(tax>getWidth()-24){tax=taxs;}
    if(tay<0){tay=tays;}
    if(tay>getHeight()-24){tay=tays;}

    if(vrax<0){vrax=vraxs;}
    if(vrax>getWidth()-24){vrax=vraxs;}
    if(vray<0){vray=vrays;}
    if(vray>getHeight()-24){vray=vrays;}

    // Player shots travel 5 pixels per frame; enemy shots travel 2.
    if(pup==1){puy=puy-5;}
    if(pup==2){pux=pux-5;}
    if(pup==3){puy=puy+5;}
    if(pup==4){pux=pux+5;}
    new logothread().sle(sl);
    if(pup!=0)puls[pulm].setPosition(pux, puy);

    if(puy<0){pup=0; puls[pulm].setVisible(false);}
    if(pux<0){pup=0; puls[pulm].setVisible(false);}
    if(pux>getWidth()){pup=0; puls[pulm].setVisible(false);}
    if(puy>getHeight()){pup=0; puls[pulm].setVisible(false);}

    // The enemy shot is freed before it moves, and vp returning to 2 restarts wandering.
    if(puyv<0){vp=2; pupv=0; pulvs.setVisible(false);}
    if(puxv<0){vp=2; pupv=0; pulvs.setVisible(false);}
    if(puxv>getWidth()){vp=2; pupv=0; pulvs.setVisible(false);}
    if(puyv>getHeight()){vp=2; pupv=0; pulvs.setVisible(false);}

    if(pupv==1){puyv=puyv-2;}
    if(pupv==2){puxv=puxv-2;}
    if(pupv==3){puyv=puyv+2;}
    if(pupv==4){puxv=puxv+2;}

    // Tanks cannot overlap; both return to where they were.
    if(tanks.collidesWith(vrags, true))
    {
         tax=taxs;
        tay=tays;
        vrax=vraxs;
        vray=vrays;
    }
    if(vrags.collidesWith(kirps, true))
    {
        vrax=vraxs;
        vray=vrays;
    }

    // An upgraded shot takes two health. For example, vrh 0 becomes -2, which passes the -1 test,
    // so vrh resets to 2 and vragw respawns the enemy.
    if(puls[pulm].collidesWith(vrags, true)){vrh=vrh-1;if(pulm==1)vrh=vrh-1;pux=-30; puy=-30;puls[pulm].setVisible(false);pup=0;
    if(vrh<=-1){vrh=2;vragw();}}

    // With a shield and igsh above 0, a hit costs a shield charge instead of health. At igh -1 the
    // tank respawns with full health.
    if(pulvs.collidesWith(tanks, true)){
        boolean shminus=false;
        //игрок: сначала урон принимает щит
        if(sheal&&igsh>0){igsh--;
        shminus = true;
        }
        if(!shminus) {
            igh--;
        }
        puxv=-10;
        puyv=-10;
        pulvs.setVisible(false);
        pupv=0;
        vp=2;
        if(igh==-1){igh=2;tankw();}
    }
    // k is the frame before the hit, so the hit on a brick already at frame 6 makes the enemy win
    // through vwin.
    if(pulvs.collidesWith(kirps, true)){
        pulvs.setPosition(-10,-10);
        k=kirps.getFrame();
        kirps.nextFrame();

        if(k==6){vwin();}
        pulvs.setVisible(false);
        pupv=0;
        vp=2;
    }
    createheal();
    repaint();
}

/**
 * Fills a 6x8 grid of 40-pixel cells, covering 240x320, with tile 1.
 */
public void createLayers() {
    for(int col = 0; col < 6; col++) {
        for(int row = 0; row < 8; row++) {
            grass.setCell(col,row,1); // заполняем травой
        }
    }

}

    public void spg(){
        try{plrg.stop();plrg.close();}catch (Exception e){}
    }

    //враг разбил кирпич: переносим кирпич в случайное место
    public void vwin(){
        vp=2;vragd=3;vragnap=0;
        boolean bax=false;
        new logothread().sle(1);
        ran ra=new ran();
        kx=ra.xr(getWidth());
        ky=ra.yr(getHeight());


        kirps.setPosition(kx,ky);
        if(kirps.collidesWith(tanks, true)) bax=true;
        if(kirps.collidesWith(vrags, true)) bax=true;
        if(bax) vwin();
        if(!bax) dvig();
    }
    /**
     * Scores 1 for the player once the brick lands clear of both tanks.
     */
    public void win(){
        boolean bax =false;
        new logothread().sle(1);
        ran ra=new ran();
        kx=ra.xr(getWidth());
        ky=ra.yr(getHeight());
        kirps.setPosition(kx,ky);
        if(kirps.collidesWith(tanks, true)) bax=true;
        if(kirps.collidesWith(vrags, true)) bax=true;
        if(bax) win();
        if(!bax) {
         score++;
         dvig();
        }
    }
    //переносим кирпич, если он накрыл танк или врага
    public void opwin(){
        boolean bax =false;
        new logothread().sle(1);
        ran ra=new ran();
        kx=ra.xr(getWidth());
        ky=ra.yr(getHeight());
        kirps.setPosition(kx,ky);
        if(kirps.collidesWith(tanks, true)) bax=true;
        if(kirps.collidesWith(vrags, true)) bax=true;
        if(bax) opwin();
        if(!bax) {
            dvig();
        }
    }
    //респаун врага в случайном месте
    public void vragw(){
        boolean bax =false;
        new logothread().sle(1);
        ran ra=new ran();
        kx=ra.xr(getWidth());
        ky=ra.yr(getHeight());
        vray=ky;vrax=kx;
        vrags.setPosition(vrax,vray);
        if(vrags.collidesWith(tanks, true)) bax=true;
        if(vrags.collidesWith(kirps, true)) bax=true;
        if(bax) vragw();
        if(!bax) {
            score=score+2;
            dvig();
        }
    }

    /**
     * The enemy shot is cleared first so it cannot hit the respawned tank. Each death costs 2
     * points, and score can go negative.
     */
    public void tankw(){
        puxv=-30;
        puyv=-30;
        pulvs.setVisible(false);
        pupv=0;
        vp=2;
        boolean bax =false;
        new logothread().sle(1);
        ran ra=new ran();
        kx=ra.xr(getWidth());
        ky=ra.yr(getHeight());
        tay=ky;tax=kx;
        tanks.setPosition(tax,tay);
        if(tanks.collidesWith(vrags, true)) bax=true;
        if(tanks.collidesWith(kirps, true)) bax=true;
        if(bax) tankw();
        if(!bax) {
            score=score-2;
            dvig();
        }
    }

    /**
     * Maps each counter to pip frames: igh 1 shows two full and one empty pip. Values outside 0 to
     * 2 leave the frames unchanged.
     */
    public void createheal(){
    switch(igh){
        case 0: iheal[0].setFrame(0);iheal[1].setFrame(1);iheal[2].setFrame(1);break;
        case 1: iheal[0].setFrame(0);iheal[1].setFrame(0);iheal[2].setFrame(1);break;
        case 2: iheal[0].setFrame(0);iheal[1].setFrame(0);iheal[2].setFrame(0);break;
    }
        switch(vrh){
            case 0: vheal[0].setFrame(2);vheal[1].setFrame(3);vheal[2].setFrame(3);break;
            case 1: vheal[0].setFrame(2);vheal[1].setFrame(2);vheal[2].setFrame(3);break;
            case 2: vheal[0].setFrame(2);vheal[1].setFrame(2);vheal[2].setFrame(2);break;
        }
        switch(igsh){
            case 0: isheal[0].setFrame(5);isheal[1].setFrame(5);break;
            case 1: isheal[0].setFrame(4);isheal[1].setFrame(5);break;
            case 2: isheal[0].setFrame(4);isheal[1].setFrame(4);break;
        }

}

}
