/*
 * Bridges the NSL model to a graphical WorldFrame. On each simulation step it moves the robot in
 * the frame by the step and turn commands it receives, reports collisions on bump and republishes
 * the frame's color matrix on worldXZ. The constructor builds the ports and opens the frame before
 * initSys seeds worldXZ and clears bump.
 */
import cannes.NSLWorld.WorldFrame;

import nslj.src.lang.NslDinDouble0;
import nslj.src.lang.NslDouble2;
import nslj.src.lang.NslDoutDouble0;
import nslj.src.lang.NslDoutDouble2;
import nslj.src.lang.NslModule;

public class World extends NslModule
{

    public NslDoutDouble2 worldXZ;     //Output
    public NslDinDouble0  wangle;      //Input 
    public NslDinDouble0  yw, xw, zw;  //Input  
    public NslDoutDouble0 xb_init, xb_end, yb, zb; //Output
    public NslDinDouble0  xf, yf, zf;  //Input

    private NslDouble2  worldXY;
    public  NslDoutDouble0 bump;
    private  WorldFrame world;
    public NslDinDouble0 forward_step,backward_step, angle;
    /**
     * These are the dimensions passed to the constructor; worldXZ is sized wx by wy.
     */
    int wx, wy, wz;

    public void initSys()
    {
        // This reads world and bump, which makeInst creates, so it must run after makeInst.
        worldXZ.set(world.getColorMatrix());
        bump.set(0);

    }

    public void simRun()
    {        
        System.out.println("Angle: " + (float)angle.getdouble());
        System.out.println("Lineal: " + (float)(forward_step.getdouble()/1000.f));
        System.out.println("Backward: " + (float)(backward_step.getdouble()/1000.f));

        // The net linear move is forward minus backward, divided by 1000. For example, forward 500
        // and backward 200 give 0.3. The angle is passed through unchanged.
        world.moveRobot((float)((forward_step.getdouble()- backward_step.getdouble())/1000.f), (float)angle.getdouble());
        // bump is rewritten on every step, so it reads 1 only on steps where isCollided reports
        // true after the move.
        if(world.isCollided())
        {
            bump.set(1);
            System.out.println("CHOQUE");
        }
        else
        {
            bump.set(0);
        }
        // The picture is refreshed after the move, so the next value sent out reflects the new
        // robot position.
        worldXZ.set(world.getColorMatrix());
    }

    public void nslInitTempModule()
    {
    }

    public void nslInitTempRun()
    {
    }

    public void nslInitTempTrain()
    {
    }

    public World(String nslName, NslModule nslParent, int wx, int wy, int wz)
    {
        super(nslName, nslParent);
        this.wx = wx;
        this.wy = wy;
        this.wz = wz;

        // makeInst must come first, because initSys dereferences world and bump, which are still
        // null until makeInst creates them.
        makeInst(nslName, nslParent, wx, wy, wz);
        initSys();
    }

    public void makeInst(String nslName, NslModule nslParent, int wx, int wy, int wz)
    {
        worldXZ = new NslDoutDouble2("worldXZ", this, wx, wy);
        wangle = new NslDinDouble0("wangle", this);  
        yw = new NslDinDouble0("yw", this);    
        xw = new NslDinDouble0("xw", this);   
        zw = new NslDinDouble0("zw", this);   
        xb_init  = new NslDoutDouble0("xb_init", this); 
        xb_end  = new NslDoutDouble0("xb_end", this); 
        yb  = new NslDoutDouble0("yb", this);  
        zb  = new NslDoutDouble0("zb", this);  
        xf = new NslDinDouble0("xf", this);
        yf = new NslDinDouble0("yf", this);
        zf = new NslDinDouble0("zf", this);
        worldXY = new NslDouble2("worldXY", this, wx, wz);
        
        // The frame is shown as soon as the module is built, before any simulation step runs.
        world= new WorldFrame();
        world.show();
        forward_step  = new NslDinDouble0("forward_step", this);
        backward_step  = new NslDinDouble0("backward_step", this);
        angle  = new NslDinDouble0("angle", this);
        bump = new NslDoutDouble0("bump", this);
    }

    public void makeConn()
    {
    }
}
