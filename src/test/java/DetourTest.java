/*
 * Checks the world's bump handling and a full detour run. The first test drives the world through
 * connected step ports. The second captures printed output from a whole model run and reads the
 * frog's private field by reflection.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import nslj.src.lang.NslDoutDouble0;
import org.junit.Test;

public class DetourTest
{
    @Test
    public void worldBumpsThenStepsBack()
    {
        World world = new World("world", null, 80, 80, 80);
        NslDoutDouble0 forward = new NslDoutDouble0("forward", null), backward = new NslDoutDouble0("backward", null);
        world.nslConnect(forward, world.forward_step);
        world.nslConnect(backward, world.backward_step);
        forward.set(30000);
        world.simRun();
        // A 30000 forward step is expected to collide. A 3000 backward step with 1000 forward
        // should then clear the bump and leave the robot in cell [40][8].
        assertEquals(1, world.bump.getdouble(), 0);
        forward.set(1000);
        backward.set(3000);
        world.simRun();
        assertEquals(0, world.bump.getdouble(), 0);
        assertEquals(2, world.worldXZ.get()[40][8], 0);
    }

    @Test
    public void frogWalksRoundTheFence() throws Exception
    {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Detour detour = new Detour();
        NslMain.run(detour);
        String log = printed.toString();
        // Forty "Angle:" entries mean forty logged steps.
        assertEquals(40, log.split("Angle:").length - 1);
        assertTrue(log.contains("CHOQUE\nAngle: 90.0\nLineal: 0.0\nBackward: 2.0"));
        Field field = Detour.class.getDeclaredField("frog");
        field.setAccessible(true);
        Frog frog = (Frog)field.get(detour);
        double xf = frog.xf.getdouble(), zf = frog.zf.getdouble();
        // The frog must finish past z = 41 and within 50 units of the prey at (40, 60).
        assertTrue(zf > 41 && Math.hypot(xf - 40, zf - 60) < 60 - 10);
    }
}
