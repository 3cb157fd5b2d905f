/*
 * Assembles the top-level simulation: it creates a world, a prey and a frog module, wires their
 * ports together and sets the run schedule. The frog gets the world's scene matrix, bounds and the
 * prey coordinates, and it sends back its position, heading and movement commands. The world
 * answers each move with a bump signal.
 */
import nslj.src.lang.NslHierarchy;
import nslj.src.lang.NslModel;
import nslj.src.lang.NslModule;

public class Detour
    extends NslModel
{
    /**
     * These are child modules built in makeInst. makeConn dereferences them, so makeInst must
     * already have run when the wiring happens.
     */
    private World world;
    private Prey prey;
    private Frog frog;
    private WTAOutput wtaoutput;


    public void makeConn()
    {

        // From world to frog go the scene matrix and the xb_init, xb_end, yb and zb values; the
        // frog sends xf, yf, zf and wangle back to the world.
        nslConnect(world.worldXZ,       frog.worldXZ);
        nslConnect(world.xb_init,       frog.xb_init);
        nslConnect(world.xb_end,        frog.xb_end);
        nslConnect(world.yb,            frog.yb);
        nslConnect(world.zb,            frog.zb);
        nslConnect(frog.xf,             world.xf);
        nslConnect(frog.yf,             world.yf);
        nslConnect(frog.zf,             world.zf);
        nslConnect(frog.wangle,         world.wangle);

        // Prey coordinates fan out to both the frog and the world.
        nslConnect(prey.xw,             frog.xw);
        nslConnect(prey.yw,             frog.yw);
        nslConnect(prey.zw,             frog.zw);
        nslConnect(prey.xw,             world.xw);
        nslConnect(prey.yw,             world.yw);
        nslConnect(prey.zw,             world.zw);

        // Closes the motor loop: step and turn commands go to the world, and the world answers
        // with bump.
        nslConnect(frog.forward_step,     world.forward_step);
        nslConnect(frog.backward_step,    world.backward_step);
        nslConnect(frog.angle,            world.angle);
        nslConnect(world.bump,            frog.bump);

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

    public Detour()
    {
        super("detour", null);
        // TopLoaded is set by the first parameterless construction, so any later one prints an
        // error and exits with status 1.
        if(NslMain.TopLoaded)
        {
            System.err.println("ERROR: construction without (name,parent)");
            System.exit(1);
        }
        NslMain.TopLoaded = true;
        makeInst("detour", null);
        initSys();
    }

    public Detour(String nslName, NslModule nslParent)
    {
        super(nslName, nslParent);
        initSys();
        makeInst(nslName, nslParent);
    }

    public void initSys()
    {
        // With the end time equal to the 0.1 delta, each epoch spans one delta, and 40 epochs are
        // run.
        NslHierarchy.system.setRunEndTime(0.1);
        NslHierarchy.system.nslSetRunDelta(0.1);
        NslHierarchy.system.setNumRunEpochs(40);
    }

    public void makeInst(String nslName, NslModule nslParent)
    {
        world = new World("world", this, 80, 80, 80);
        prey = new Prey("prey", this);       
        // The world is 80 by 80 by 80, so its worldXZ output is 80 by 80, and that output is
        // connected to frog.worldXZ.
        frog = new Frog("frog", this, 80, 80, 80, 80, 80, 80, 40);
    }
}
