/*
 * Steers a robot toward a prey point while avoiding blocked cells, once per simulation step.
 * simRun finds the robot's cell in the top-view grid, then scores a ring of evenly spaced headings
 * by how well each faces the prey and keeps the current heading. It penalises any heading whose
 * 12-cell ray leaves the grid or meets a value of 1. It outputs the chosen heading, the turn
 * needed and a forward or backward step. The xf, zf and wangle outputs are read back on the next
 * run, so they carry the frog's state between steps.
 */
import nslj.src.lang.NslDinDouble0;
import nslj.src.lang.NslDinDouble2;
import nslj.src.lang.NslDoutDouble0;
import nslj.src.lang.NslModule;

public class Frog extends NslModule
{
    public NslDinDouble2  worldXZ;
    public NslDinDouble0  xb_init, xb_end, yb, zb, xw, yw, zw, bump;
    public NslDoutDouble0 xf, yf, zf, wangle, forward_step, backward_step, angle;

    private WTAOutput wta;
    private double[] headingMap;

    public Frog(String nslName, NslModule nslParent, int wx, int wy, int wz, int fx, int fy, int fz, int headings)
    {
        super(nslName, nslParent);
        makeInst(nslName, nslParent, wx, wy, headings);
    }

    public void simRun()
    {
        double[][] map = worldXZ.get();
        for(int i = 0; i < map.length; i++)
        {
            // The robot's cell, 2, outshines the floor and the fence.
            int j = wta.winner(map[i]);
            if(map[i][j] == 2)
            {
                // The position is the centre of the cell, so a robot in cell [40][10] gives (40.5,
                // 10.5); if no row holds a 2, the previous position stays.
                xf.set(i + 0.5);
                zf.set(j + 0.5);
            }
        }
        double x = xf.getdouble(), z = zf.getdouble(), w = wangle.getdouble();
        // The bearing is measured from +z toward +x, the same convention the ray below uses (x by
        // sin, z by cos).
        double prey = Math.atan2(xw.getdouble() - x, zw.getdouble() - z);
        for(int k = 0; k < headingMap.length; k++)
        {
            double h = 2 * Math.PI * k / headingMap.length;
            // The second term keeps it from swinging between the two ways round.
            headingMap[k] = Math.cos(h - prey) + 0.5 * Math.cos(h - Math.toRadians(w));
            for(int d = 1; d <= 12; d++)
            {
                double i = x + d * Math.sin(h), j = z + d * Math.cos(h);
                if(Math.min(i, j) < 0 || Math.max(i, j) >= map.length || map[(int)i][(int)j] == 1)
                {
                    // A blocked heading scores at most 1.5 - 10 = -8.5, below the -1.5 minimum of
                    // any clear heading, so a clear heading wins whenever one exists.
                    headingMap[k] -= 10;
                    break;
                }
            }
        }
        boolean bumped = bump.getdouble() == 1;
        // Headings are in degrees, so with 36 headings a winning index of 9 gives 90. On a bump
        // the frog rotates 90 degrees from its current heading instead.
        double winner = bumped ? w + 90 : wta.winner(headingMap) * 360.0 / headingMap.length;
        // angle is the turn relative to the previous heading, while wangle keeps the new absolute
        // heading for the next step.
        angle.set(winner - w);
        wangle.set(winner);
        forward_step.set(bumped ? 0 : 2000);
        backward_step.set(bumped ? 2000 : 0);
    }

    public void makeInst(String nslName, NslModule nslParent, int wx, int wy, int headings)
    {
        worldXZ = new NslDinDouble2("worldXZ", this, wx, wy);
        xb_init = new NslDinDouble0("xb_init", this);
        xb_end = new NslDinDouble0("xb_end", this);
        yb = new NslDinDouble0("yb", this);
        zb = new NslDinDouble0("zb", this);
        xw = new NslDinDouble0("xw", this);
        yw = new NslDinDouble0("yw", this);
        zw = new NslDinDouble0("zw", this);
        bump = new NslDinDouble0("bump", this);
        xf = new NslDoutDouble0("xf", this);
        yf = new NslDoutDouble0("yf", this);
        zf = new NslDoutDouble0("zf", this);
        wangle = new NslDoutDouble0("wangle", this);
        forward_step = new NslDoutDouble0("forward_step", this);
        backward_step = new NslDoutDouble0("backward_step", this);
        angle = new NslDoutDouble0("angle", this);
        wta = new WTAOutput("wta", this);
        headingMap = new double[headings];
    }
}
