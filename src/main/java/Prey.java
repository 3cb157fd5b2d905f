/*
 * Publishes a fixed prey position of (40, 0, 60) on three output ports.
 */
import nslj.src.lang.NslDoutDouble0;
import nslj.src.lang.NslModule;

public class Prey extends NslModule
{
    public NslDoutDouble0 xw, yw, zw;

    public Prey(String nslName, NslModule nslParent)
    {
        super(nslName, nslParent);
        makeInst(nslName, nslParent);
        // initSys must follow makeInst, because the ports it sets are created there.
        initSys();
    }

    public void initSys()
    {
        xw.set(40);
        yw.set(0);
        zw.set(60);
    }

    public void makeInst(String nslName, NslModule nslParent)
    {
        xw = new NslDoutDouble0("xw", this);
        yw = new NslDoutDouble0("yw", this);
        zw = new NslDoutDouble0("zw", this);
    }
}
